/*
 * Fetches the list of all areas with a parameterless GET through a Retrofit-built AreaListService,
 * decoding the reply into an AreaBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.AreaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 获取地区列表
 */

public class AreaListModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    AreaListService service = networkManager.getRetrofit("http://portal.example").create(AreaListService.class);

    public interface AreaListService {
        @Headers("Cache-Control: public, max-age=0")
        @GET("/appActivity/getAllArea.do")
        Flowable<AreaBean> sendToBackend();
    }

    /**
     * Sends a GET, as annotated on the interface, with no query or body.
     */
    public Flowable<AreaBean> post() {
        return service.sendToBackend();
    }
}
