/*
 * Sends a userId and a venueId as query parameters of a POST to the appDeleteVenueUserWantgo path
 * on the culture-portal host, and returns the generic ResultBean reply. post is a one-line
 * pass-through to the Retrofit-generated ZanCancelService.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceCancelModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface ZanCancelService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appDeleteVenueUserWantgo.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("venueId") String venueId);
    }

    ZanCancelService service
            = networkManager.getRetrofit("http://culture-portal.example").create(ZanCancelService.class);

    /**
     * Nothing is sent until the returned Flowable is subscribed, and each subscription issues its
     * own request.
     */
    public Flowable<ResultBean> post(String userId, String venueId) {

        return service.sendToBackend(userId, venueId);
    }

}
