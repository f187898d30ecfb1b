/*
 * Same envelope and venue item shape as SpaceListBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class CollectSpaceListBean extends SpaceListBean {
}
