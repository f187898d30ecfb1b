/*
 * Lists venues a page at a time: post passes coordinates and paging strings unchanged as query
 * parameters through a Retrofit-built NearSpaceService, and the reply decodes to a SpaceListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 附近场馆列表
 */

public class NearSpaceModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    NearSpaceService service = networkManager.getRetrofit("http://portal.example").create(NearSpaceService.class);

    public interface NearSpaceService {
        /**
         * Lat and Lon keep their capital letters in the query string; 3600 in the header means one
         * hour.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatVenue/wcNearVenueList.do")
        Flowable<SpaceListBean> sendToBackend(@Query("Lat") String Lat, @Query("Lon") String Lon, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    public Flowable<SpaceListBean> post(String Lat, String Lon, String pageIndex, String pageNum) {
        return service.sendToBackend(Lat, Lon, pageIndex, pageNum);
    }
}
