/*
 * Loads detail for one antique: post sends antiqueId as a query parameter on a POST through a
 * Retrofit-built AntiqueDetailService, decoding the reply into an AntiqueDetailBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.AntiqueDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueDetailModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    /**
     * Created in a field initializer, after BaseModel's constructor, so networkManager must
     * already be set.
     */
    AntiqueDetailService service = networkManager.getRetrofit("http://portal.example").create(AntiqueDetailService.class);

    public interface AntiqueDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppDetail.do")
        Flowable<AntiqueDetailBean> sendToBackend(@Query("antiqueId") String antiqueId);
    }

    public Flowable<AntiqueDetailBean> post(String antiqueId) {
        return service.sendToBackend(antiqueId);
    }
}
