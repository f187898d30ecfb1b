/*
 * Envelope for a list of rooms, each in RoomDetailBean's item shape with its booking slots.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class SpaceRoomListBean {

    private int status;
    private String msg;
    private List<RoomDetailBean.DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<RoomDetailBean.DataBean> getData() {
        return data;
    }
}
