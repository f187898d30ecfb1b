/*
 * Requests a room booking: post forwards userId, roomId and bookId as query parameters on a POST
 * through a Retrofit-built RoomOrderService, and the reply decodes to a RoomOrderBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.RoomOrderBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 房间预定
 */

public class RoomOrderModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    RoomOrderService service = networkManager.getRetrofit("http://portal.example").create(RoomOrderService.class);

    public interface RoomOrderService {
        /**
         * max-age=0 on the header; the request is sent when the returned Flowable is subscribed.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomBook.do")
        Flowable<RoomOrderBean> sendToBackend(@Query("userId") String userId, @Query("roomId") String roomId, @Query("bookId") String bookId);
    }

    public Flowable<RoomOrderBean> post(String userId, String roomId, String bookId) {
        return service.sendToBackend(userId, roomId, bookId);
    }
}
