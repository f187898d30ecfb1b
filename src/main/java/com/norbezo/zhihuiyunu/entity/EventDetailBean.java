/*
 * Detail envelope identical to EventListBean, so the activity arrives as a list and callers take
 * element 0.
 */
package com.norbezo.zhihuiyunu.entity;

public class EventDetailBean extends EventListBean {
}
