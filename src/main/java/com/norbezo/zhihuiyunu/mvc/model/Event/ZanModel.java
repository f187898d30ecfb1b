/*
 * Adds the user's want-to-go mark to an activity by sending userId and activityId as URL query
 * parameters on a POST and emitting the ResultBean the server returns. ZanCancelModel takes the
 * same arguments to remove the mark. The request header carries a max-age of 3600 seconds, one
 * hour.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<ResultBean> post(String userId, String activityId){
        return service.sendToBackend(userId,activityId);
    }

    ZanService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(ZanService.class);
    public interface ZanService{
        @Headers("Cache-Control: " + "public, max-age=" + 3600)
        @POST("/appActivity/appAddActivityUserWantgo.do")
        Flowable<ResultBean> sendToBackend(
                @Query("userId") String userId,
                @Query("activityId") String activityId
        );
    }
}
