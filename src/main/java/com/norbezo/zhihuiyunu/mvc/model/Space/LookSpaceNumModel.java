/*
 * Sends a venue view count update: post passes venueId as a query parameter on a POST through a
 * Retrofit-built LookNumService and returns the reply as a ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 增加场馆浏览量
 */

public class LookSpaceNumModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    LookNumService service = networkManager.getRetrofit("http://portal.example").create(LookNumService.class);

    public interface LookNumService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appCmsVenueBrowseCount.do")
        Flowable<ResultBean> sendToBackend(@Query("venueId") String venueId);
    }

    /**
     * Nothing is sent until the returned Flowable is subscribed, so each subscription is a
     * separate request.
     */
    public Flowable<ResultBean> post(String venueId) {
        return service.sendToBackend(venueId);
    }
}
