/*
 * Envelope for an activity's sessions, each with an id, date and time strings and an integer
 * count. The activity test reads the second session's count, so callers see the list in the order
 * the server sends it.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class KillListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String eventId;
        private String eventDate;
        private String eventTime;
        private int eventCount;

        public String getEventId() {
            return eventId;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getEventTime() {
            return eventTime;
        }

        public int getEventCount() {
            return eventCount;
        }
    }
}
