/*
 * Same envelope and item shape as EventListBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class CollectEventListBean extends EventListBean {
}
