/*
 * Adds an activity to the user's collection by posting userId and activityId as URL query
 * parameters and emitting the server's ResultBean. The Retrofit proxy is created in a field
 * initializer, so constructing this model already requires the inherited networkManager to be
 * ready.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<ResultBean> post(String userId, String activityId){
        return service.sendToBackend(userId,activityId);
    }

    CollectService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(CollectService.class);
    public interface CollectService{
        @Headers("Cache-Control: " + "public, max-age=" + 3600)
        @POST("/appUserCollect/appCollectActivity.do")
        Flowable<ResultBean> sendToBackend(
                @Query("userId") String userId,
                @Query("activityId") String activityId
        );
    }
}
