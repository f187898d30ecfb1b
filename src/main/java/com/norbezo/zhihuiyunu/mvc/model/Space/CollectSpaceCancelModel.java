/*
 * Removes a venue from a user's collection by sending userId and venueId as query parameters on a
 * POST through a Retrofit-built service, with the reply decoded into a ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 取消收藏
 */

public class CollectSpaceCancelModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    CollectCancelService service = networkManager.getRetrofit("http://portal.example").create(CollectCancelService.class);

    public interface CollectCancelService {
        /**
         * Each request carries a one-hour max-age, as the collect request does.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/appDelCollectVenue.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId, @Query("venueId") String venueId);
    }

    public Flowable<ResultBean> post(String userId, String venueId) {
        return service.sendToBackend(userId, venueId);
    }
}
