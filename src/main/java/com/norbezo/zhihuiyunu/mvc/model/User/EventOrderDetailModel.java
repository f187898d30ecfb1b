/*
 * Fetches the detail of one activity order for a user. post forwards userId and activityOrderId as
 * query parameters of a POST to the userActivityOrderDetail path on the culture-portal host, and
 * the Retrofit-generated service decodes the reply as an OrderDetailEventBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.OrderDetailEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventOrderDetailModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface EventOrderDetailService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userActivityOrderDetail.do")
        Flowable<OrderDetailEventBean> sendToBackend(@Query("userId") String userId,
                                                     @Query("activityOrderId") String
                                                             activityOrderId);

    }

    EventOrderDetailService service
            = networkManager.getRetrofit("http://culture-portal.example").create(EventOrderDetailService.class);

    /**
     * Both ids go out exactly as given; the order and the user are matched by the server, not
     * checked here.
     */
    public Flowable<OrderDetailEventBean> post(String userId, String activityOrderId) {

        return service.sendToBackend(userId, activityOrderId);
    }

}
