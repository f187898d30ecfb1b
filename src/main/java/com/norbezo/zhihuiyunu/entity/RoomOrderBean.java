/*
 * Envelope for a room order: the room's id and name, its venue name, and the chosen slot's id,
 * date and period. bookId, bookDate and bookPeriod repeat the fields of RoomDetailBean's
 * BookListBean, so a slot can be carried over field by field.
 */
package com.norbezo.zhihuiyunu.entity;

public class RoomOrderBean {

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

        private String roomId;
        private String roomName;
        private String venueName;
        private String bookId;
        private String bookDate;
        private String bookPeriod;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getVenueName() {
            return venueName;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookDate() {
            return bookDate;
        }

        public String getBookPeriod() {
            return bookPeriod;
        }
    }
}
