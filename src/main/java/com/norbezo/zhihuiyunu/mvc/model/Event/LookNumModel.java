/*
 * Reports a browse of one activity by posting its activityId as a query parameter and emits the
 * server's ResultBean. Each subscription to the returned Flowable sends a new request, so
 * subscribing again sends the call again.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<ResultBean> post(String activityId){
        return service.sendToBackend(activityId);
    }

    LookNumService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(LookNumService.class);
    public interface LookNumService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/appCmsActivityBrowseCount.do")
        Flowable<ResultBean> sendToBackend(
                @Query("activityId") String activityId
        );
    }
}
