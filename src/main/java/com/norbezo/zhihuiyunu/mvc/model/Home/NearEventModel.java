/*
 * Lists events one page at a time: post forwards sort type, coordinates and paging values as query
 * parameters through a Retrofit-built NearEventService, and the reply decodes to an EventListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 附近活动列表
 */

public class NearEventModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    NearEventService service = networkManager.getRetrofit("http://portal.example").create(NearEventService.class);

    public interface NearEventService {
        /**
         * The query keys are sent exactly as spelled, including the capitalized Lat and Lon; the
         * argument order in post must match this signature.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatActivity/wcNearActivityList.do")
        Flowable<EventListBean> sendToBackend(@Query("sortType") String sortType, @Query("Lat") String Lat, @Query("Lon") String Lon, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    public Flowable<EventListBean> post(String sortType, String Lat, String Lon, String pageIndex, String pageNum) {
        return service.sendToBackend(sortType, Lat, Lon, pageIndex, pageNum);
    }
}
