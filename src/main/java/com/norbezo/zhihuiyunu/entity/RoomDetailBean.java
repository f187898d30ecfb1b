/*
 * Envelope for one room: its id, name and integer capacity, the owning venue's id and name, and
 * its bookings. SpaceRoomListBean reuses DataBean as its list item, so a room looks the same
 * whether it is fetched alone or in a venue's list.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class RoomDetailBean {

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
        private int roomCapacity;
        private String venueId;
        private String venueName;
        /**
         * Booking slots nested in the room; if the JSON omits them, the list is null rather than
         * empty.
         */
        private List<BookListBean> bookList;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getRoomCapacity() {
            return roomCapacity;
        }

        public String getVenueId() {
            return venueId;
        }

        public String getVenueName() {
            return venueName;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        /**
         * One slot with id, date, period and status strings, all as sent; nothing here decides
         * which status values mean free.
         */
        public static class BookListBean {

            private String bookId;
            private String bookDate;
            private String bookPeriod;
            private String bookStatus;

            public String getBookId() {
                return bookId;
            }

            public String getBookDate() {
                return bookDate;
            }

            public String getBookPeriod() {
                return bookPeriod;
            }

            public String getBookStatus() {
                return bookStatus;
            }
        }
    }
}
