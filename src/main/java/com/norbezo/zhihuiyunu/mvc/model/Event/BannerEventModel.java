/*
 * Loads a page of recommended advert entries for a tag as a BannerEventBean. It relays tagId,
 * pageIndex and pageNum as URL query parameters to a Retrofit proxy built from networkManager when
 * the model is constructed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.BannerEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BannerEventModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<BannerEventBean> post(String tagId, String pageIndex, String pageNum){
        return service.sendToBackend(tagId,pageIndex,pageNum);
    }

    BannerEventService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(BannerEventService.class);
    public interface BannerEventService{
        /**
         * A max-age of 60 is one minute, shorter than the 3600-second, one-hour value several
         * other models send.
         */
        @Headers("Cache-Control: " + "public, max-age=" + 60)
        @POST("/appActivity/appAdvertRecommendList.do")
        Flowable<BannerEventBean> sendToBackend(
                @Query("tagId") String tagId,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
