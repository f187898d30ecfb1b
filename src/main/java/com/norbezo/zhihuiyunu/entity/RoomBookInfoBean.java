/*
 * Envelope for one room booking: the booking id, room name, booked date and period, the booker's
 * name and phone, the purpose and tuserName. All values are strings as sent, so the date and
 * period are not checked or parsed here. Without setters the record is read-only once decoded, and
 * a response without data leaves getData returning null.
 */
package com.norbezo.zhihuiyunu.entity;

public class RoomBookInfoBean {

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

        private String roomOrderId;
        private String roomName;
        private String bookDate;
        private String bookPeriod;
        private String orderName;
        private String orderTel;
        private String purpose;
        private String tuserName;

        public String getRoomOrderId() {
            return roomOrderId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getBookDate() {
            return bookDate;
        }

        public String getBookPeriod() {
            return bookPeriod;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderTel() {
            return orderTel;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getTuserName() {
            return tuserName;
        }
    }
}
