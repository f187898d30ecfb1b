/*
 * Envelope for a list of areas, each with an id, a name and a list of location strings. The
 * activity test reads the first area's list and expects exactly two entries in a fixed order.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class AreaBean {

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

        private String areaId;
        private String areaName;
        private List<String> locationList;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<String> getLocationList() {
            return locationList;
        }
    }
}
