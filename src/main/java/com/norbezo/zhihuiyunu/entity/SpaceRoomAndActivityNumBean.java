/*
 * Envelope for two integer totals, rooms and activities. If the server omits data, getData returns
 * null, and an omitted count decodes as 0.
 */
package com.norbezo.zhihuiyunu.entity;

public class SpaceRoomAndActivityNumBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int roomCount;
        private int activityCount;

        public int getRoomCount() {
            return roomCount;
        }

        public int getActivityCount() {
            return activityCount;
        }
    }
}
