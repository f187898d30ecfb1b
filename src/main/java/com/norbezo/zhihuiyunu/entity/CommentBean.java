/*
 * Envelope for a list of comments. Each comment names its author, the commented item through type,
 * moldId and moldName, and holds the text and time. CommentEventListBean and CommentSpaceListBean
 * extend this class unchanged, and HomeSquareBean extends DataBean, so a field added here changes
 * all of them.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class CommentBean {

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

        private String commentId;
        private String userId;
        private String userName;
        private String type;
        private String moldId;
        private String moldName;
        private String commentRemark;
        /**
         * commentTime is kept as the raw string from the server; nothing here parses or orders it.
         */
        private String commentTime;

        public String getCommentId() {
            return commentId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getType() {
            return type;
        }

        public String getMoldId() {
            return moldId;
        }

        public String getMoldName() {
            return moldName;
        }

        public String getCommentRemark() {
            return commentRemark;
        }

        public String getCommentTime() {
            return commentTime;
        }
    }
}
