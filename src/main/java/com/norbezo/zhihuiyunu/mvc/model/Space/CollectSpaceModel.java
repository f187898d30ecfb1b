/*
 * Adds a venue to a user's collection: post forwards userId and venueId as query parameters on a
 * POST through a Retrofit-built CollectService, decoding the reply into a ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏
 */

public class CollectSpaceModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    CollectService service = networkManager.getRetrofit("http://portal.example").create(CollectService.class);

    public interface CollectService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/appCollectVenue.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId, @Query("venueId") String venueId);
    }

    /**
     * Same keys and argument order as the cancel request; only the path differs.
     */
    public Flowable<ResultBean> post(String userId, String venueId) {
        return service.sendToBackend(userId, venueId);
    }
}
