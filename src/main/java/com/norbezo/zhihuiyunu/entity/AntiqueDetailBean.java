/*
 * Single-item response envelope: status and msg plus one AntiqueListBean.DataBean, so list and
 * detail share one item shape.
 */
package com.norbezo.zhihuiyunu.entity;

public class AntiqueDetailBean {

    private int status;
    private String msg;
    private AntiqueListBean.DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public AntiqueListBean.DataBean getData() {
        return data;
    }
}
