/*
 * Envelope for one activity order: the order id, the activity's id, name and start time, and the
 * price and status. Price, status and start time all stay strings, so any arithmetic, comparison
 * or date handling needs parsing first. A missing data object decodes to null, and callers must
 * check for that before reading it.
 */
package com.norbezo.zhihuiyunu.entity;

public class OrderDetailEventBean {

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

        private String activityOrderId;
        private String activityId;
        private String activityName;
        private String activityStartTime;
        private String orderPrice;
        private String orderStatus;

        public String getActivityOrderId() {
            return activityOrderId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
