/*
 * Envelope for a list of adverts, each with id, title, image and target URLs, position, type and
 * tag id. HomeBannerBean reuses the shape unchanged. advertPostion must keep its spelling: Gson
 * binds by field name, so renaming it without a serialized-name annotation leaves it null after
 * decoding.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class BannerEventBean {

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

        private String advertId;
        private String advertTitle;
        private String advertImgUrl;
        private String advertUrl;
        private String advertPostion;
        private String advertType;
        private String tagId;

        public String getAdvertId() {
            return advertId;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public String getAdvertImgUrl() {
            return advertImgUrl;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getAdvertPostion() {
            return advertPostion;
        }

        public String getAdvertType() {
            return advertType;
        }

        public String getTagId() {
            return tagId;
        }
    }
}
