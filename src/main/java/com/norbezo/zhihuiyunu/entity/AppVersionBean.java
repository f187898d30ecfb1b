/*
 * Envelope for the version check: one DataBean holding the version number, update URL, description
 * and an update flag. needUpdate is a string, and the example prints it as is, so any test of it
 * must compare text rather than a boolean.
 */
package com.norbezo.zhihuiyunu.entity;

public class AppVersionBean {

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

        private String versionNo;
        private String updateUrl;
        private String updateDescription;
        private String needUpdate;

        public String getVersionNo() {
            return versionNo;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public String getNeedUpdate() {
            return needUpdate;
        }
    }
}
