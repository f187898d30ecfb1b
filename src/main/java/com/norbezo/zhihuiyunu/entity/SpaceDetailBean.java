/*
 * Envelope holding one venue as a single object, in SpaceListBean's item shape, rather than as a
 * list.
 */
package com.norbezo.zhihuiyunu.entity;

public class SpaceDetailBean {

    private int status;
    private String msg;
    private SpaceListBean.DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public SpaceListBean.DataBean getData() {
        return data;
    }
}
