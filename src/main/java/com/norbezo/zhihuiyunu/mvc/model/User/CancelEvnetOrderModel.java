/*
 * Sends userId and activityOrderId as query parameters of a POST to the removeAppActivity path on
 * the culture-portal host, and returns the generic ResultBean. post is a direct pass-through to
 * the Retrofit-generated CancelEvnetOrderService.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelEvnetOrderModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CancelEvnetOrderService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserActivity/removeAppActivity.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("activityOrderId") String activityOrderId);
    }

    CancelEvnetOrderService service
            = networkManager.getRetrofit("http://culture-portal.example").create(CancelEvnetOrderService.class);

    /**
     * The request runs only when the Flowable is subscribed, and subscribing twice sends it twice.
     */
    public Flowable<ResultBean> post(String userId, String activityOrderId) {

        return service.sendToBackend(userId, activityOrderId);
    }

}
