/*
 * Envelope for interest tags, listed in a fixed tag order. isSelect is a per-user string flag: "1"
 * for tags the requesting user chose and "0" otherwise. EventTagSubBean reuses the shape.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class EventTagBean {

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

        private String tagId;
        private String tagName;
        private String isSelect;

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getIsSelect() {
            return isSelect;
        }
    }
}
