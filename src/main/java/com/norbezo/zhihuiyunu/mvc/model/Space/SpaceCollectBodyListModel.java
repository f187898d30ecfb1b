/*
 * Fetches a page of a venue's collection items: post forwards venueId, pageIndex and pageNum as
 * query parameters through a Retrofit-built service, and the reply decodes to a
 * SpaceCollectBodyListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceCollectBodyListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 场馆藏品列表
 */

public class SpaceCollectBodyListModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    SpaceCollectBodyListService service = networkManager.getRetrofit("http://portal.example").create(SpaceCollectBodyListService.class);

    public interface SpaceCollectBodyListService {
        /**
         * Same path and query keys as AntiqueListModel, so the same response is read here as
         * SpaceCollectBodyListBean instead of AntiqueListBean.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<SpaceCollectBodyListBean> sendToBackend(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    public Flowable<SpaceCollectBodyListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.sendToBackend(venueId, pageIndex, pageNum);
    }
}
