/*
 * Looks up place information by placeCode, sending it as a query parameter on a POST through a
 * Retrofit-built NearPlaceService and decoding the reply into a PlaceListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.PlaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页附近的地点
 */

public class NearPlaceModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    NearPlaceService service = networkManager.getRetrofit("http://portal.example").create(NearPlaceService.class);

    public interface NearPlaceService {
        /**
         * Requests carry a one-hour max-age (3600 seconds) in Cache-Control.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechat/getPlaceInfoByCode.do")
        Flowable<PlaceListBean> sendToBackend(@Query("placeCode") String placeCode);
    }

    public Flowable<PlaceListBean> post(String placeCode) {
        return service.sendToBackend(placeCode);
    }
}
