/*
 * Envelope for a list of places, each with id, name, code and address strings. Like every envelope
 * here it has getters only, so instances come from JSON decoding and cannot be built or changed by
 * hand.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class PlaceListBean {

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

        private String placeId;
        private String placeName;
        private String placeCode;
        private String placeAddress;

        public String getPlaceId() {
            return placeId;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getPlaceCode() {
            return placeCode;
        }

        public String getPlaceAddress() {
            return placeAddress;
        }
    }
}
