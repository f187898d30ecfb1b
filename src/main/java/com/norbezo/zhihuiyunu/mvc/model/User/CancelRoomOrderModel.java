/*
 * Sends userId and roomOrderId as query parameters of a POST to the removeAppRoomOrder path on the
 * culture-portal host, and yields a ResultBean. post only forwards its two arguments to the
 * Retrofit-generated CancelRoomOrderService.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelRoomOrderModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CancelRoomOrderService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserVenue/removeAppRoomOrder.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("roomOrderId") String roomOrderId);
    }

    CancelRoomOrderService service
            = networkManager.getRetrofit("http://culture-portal.example").create(CancelRoomOrderService.class);

    /**
     * Both ids are strings passed in the order userId, then roomOrderId, matching the service
     * signature.
     */
    public Flowable<ResultBean> post(String userId, String roomOrderId) {

        return service.sendToBackend(userId, roomOrderId);
    }

}
