/*
 * Envelope for the users who want to go to an activity. data may hold fewer entries than total
 * counts: when the activity test asks with 0 and 1, it gets a total of 2 beside a single user.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class ZanListBean {

    private int status;
    private String msg;
    private int total;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String userId;
        private String userName;
        private String userHeadImgUrl;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }
    }
}
