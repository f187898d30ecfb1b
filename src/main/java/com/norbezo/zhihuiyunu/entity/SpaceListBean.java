/*
 * Envelope for a list of venues. SpaceDetailBean reuses its DataBean, and CollectSpaceListBean and
 * SpaceMapListBean extend it. Gson fills fields by name, so absent numbers decode as 0 and absent
 * strings as null.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class SpaceListBean {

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

        private String venueId;
        private String venueName;
        private String venueType;
        private String venueArea;
        private String venueMood;
        private String venueIsReserve;
        /**
         * lat and lon are doubles. An item sent without them decodes to 0.0 for both, so a
         * consumer cannot tell a missing position from that point.
         */
        private double lat;
        private double lon;
        /**
         * Distance is computed by the server for each request; the browse and want-go counts are
         * integers.
         */
        private double distance;
        private int venueBrowseCount;
        private int venueWantGoCount;
        /**
         * Per-user flags held as strings, read relative to the requesting user.
         */
        private String venueIsCollect;
        private String venueIsWantGo;

        public String getVenueId() {
            return venueId;
        }

        public String getVenueName() {
            return venueName;
        }

        public String getVenueType() {
            return venueType;
        }

        public String getVenueArea() {
            return venueArea;
        }

        public String getVenueMood() {
            return venueMood;
        }

        public String getVenueIsReserve() {
            return venueIsReserve;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public double getDistance() {
            return distance;
        }

        public int getVenueBrowseCount() {
            return venueBrowseCount;
        }

        public int getVenueWantGoCount() {
            return venueWantGoCount;
        }

        public String getVenueIsCollect() {
            return venueIsCollect;
        }

        public String getVenueIsWantGo() {
            return venueIsWantGo;
        }
    }
}
