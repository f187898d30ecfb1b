/*
 * Antique list envelope identical to AntiqueListBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class SpaceCollectBodyListBean extends AntiqueListBean {
}
