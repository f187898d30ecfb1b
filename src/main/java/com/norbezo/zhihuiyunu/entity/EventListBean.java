/*
 * Envelope for a list of activities. EventDetailBean and CollectEventListBean extend it, and
 * HomeContentBean reuses its DataBean, so lists, details and home-feed sections share one item
 * shape. Gson fills the private fields by name, leaving absent numbers at 0 and absent strings
 * null.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class EventListBean {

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

        private String activityId;
        private String activityName;
        private String activityArea;
        private String activityLocation;
        private String activityStartTime;
        private String activityEndTime;
        private String tagId;
        private String activityIsFree;
        private String activityIsReservation;
        private String venueId;
        private String associationId;
        /**
         * Distance is computed by the server from the point the request sent. The tests expect
         * exact values such as 1.5, so it is compared unrounded.
         */
        private double distance;
        /**
         * Counts arrive as JSON numbers; the activity test checks that the browse count rises
         * after each look-number call.
         */
        private int activityBrowseCount;
        private int activityWantGoCount;
        /**
         * Per-user flags held as strings: the tests expect "1" when the requesting user has
         * collected the activity or wants to go, and "0" otherwise.
         */
        private String activityIsCollect;
        private String activityIsWantGo;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityArea() {
            return activityArea;
        }

        public String getActivityLocation() {
            return activityLocation;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getTagId() {
            return tagId;
        }

        public String getActivityIsFree() {
            return activityIsFree;
        }

        public String getActivityIsReservation() {
            return activityIsReservation;
        }

        public String getVenueId() {
            return venueId;
        }

        public String getAssociationId() {
            return associationId;
        }

        public double getDistance() {
            return distance;
        }

        public int getActivityBrowseCount() {
            return activityBrowseCount;
        }

        public int getActivityWantGoCount() {
            return activityWantGoCount;
        }

        public String getActivityIsCollect() {
            return activityIsCollect;
        }

        public String getActivityIsWantGo() {
            return activityIsWantGo;
        }
    }
}
