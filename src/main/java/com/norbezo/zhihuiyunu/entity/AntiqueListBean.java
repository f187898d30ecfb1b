/*
 * Response envelope for a list of antique items: status and msg sit beside a data list, and
 * DataBean mirrors each item's fields. There are no setters, so the fields are filled only by
 * reflective JSON binding, such as the Gson converter that NetworkManager registers. Each field
 * name must therefore match its JSON key.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class AntiqueListBean {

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

    /**
     * AntiqueDetailBean also reuses this class as its single data item.
     */
    public static class DataBean {

        private String antiqueId;
        private String antiqueName;
        private String antiqueDynasty;
        private String antiqueTypeName;
        private String antiqueImgUrl;
        private String antiqueRemark;
        private String venueId;

        public String getAntiqueId() {
            return antiqueId;
        }

        public String getAntiqueName() {
            return antiqueName;
        }

        public String getAntiqueDynasty() {
            return antiqueDynasty;
        }

        public String getAntiqueTypeName() {
            return antiqueTypeName;
        }

        public String getAntiqueImgUrl() {
            return antiqueImgUrl;
        }

        public String getAntiqueRemark() {
            return antiqueRemark;
        }

        public String getVenueId() {
            return venueId;
        }
    }
}
