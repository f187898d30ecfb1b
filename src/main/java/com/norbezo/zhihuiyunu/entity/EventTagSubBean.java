/*
 * Tag list envelope identical to EventTagBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class EventTagSubBean extends EventTagBean {
}
