/*
 * Fetches a page of a venue's antiques without filters: post passes venueId, pageIndex and pageNum
 * as query parameters through a Retrofit-built AntiqueListService, and the reply decodes to an
 * AntiqueListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页文物列表（简单）
 */

public class AntiqueListModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    AntiqueListService service = networkManager.getRetrofit("http://portal.example").create(AntiqueListService.class);

    public interface AntiqueListService {
        /**
         * SpaceCollectBodyListModel posts to this same path with the same keys but decodes a
         * different bean type.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<AntiqueListBean> sendToBackend(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    public Flowable<AntiqueListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.sendToBackend(venueId, pageIndex, pageNum);
    }
}
