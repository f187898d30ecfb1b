/*
 * Advert list envelope identical to BannerEventBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class HomeBannerBean extends BannerEventBean {
}
