/*
 * Venue list envelope identical to SpaceListBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class SpaceMapListBean extends SpaceListBean {
}
