/*
 * Fetches one activity's detail as an EventDetailBean. post takes activityId first and userId
 * second, the reverse of the collect and like models, and forwards them in that order as query
 * parameters. The request is issued only when the returned Flowable is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventDetailModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventDetailBean> post(String activityId, String userId){
        return service.sendToBackend(activityId,userId);
    }

    EventDetailService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(EventDetailService.class);
    public interface EventDetailService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/cmsActivityAppDetail.do?")
        Flowable<EventDetailBean> sendToBackend(
                @Query("activityId") String activityId,
                @Query("userId") String userId
        );
    }
}
