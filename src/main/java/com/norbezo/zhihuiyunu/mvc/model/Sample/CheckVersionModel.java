/*
 * Checks the app version for a mobile type: the constructor sets the inherited TAG and builds the
 * Retrofit service, and post forwards both strings as query parameters, decoding the reply into an
 * AppVersionBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Sample;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel extends BaseModel {

    public CheckVersionModel() {
        TAG = this.getClass().getName();
        service = networkManager.getRetrofit("http://portal.example").create(App_CheckVersionService.class);
    }

    App_CheckVersionService service;

    public interface App_CheckVersionService {
        /**
         * Relative path: with a host-only base URL it resolves to the same address as one with a
         * leading slash.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> sendToBackend(@Query("mobileType") String mobileType, @Query("versionNo") String version);
    }

    public Flowable<AppVersionBean> post(String mobileType, String version) {
        return service.sendToBackend(mobileType, version);
    }
}
