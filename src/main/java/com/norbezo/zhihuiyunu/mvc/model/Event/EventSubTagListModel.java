/*
 * Requests the activity tag list with sub-tags as an EventTagSubBean. The POST carries no
 * parameters and no body, so every call sends an identical request. The request header gives a
 * max-age of 3600 seconds, and nothing is sent until the returned Flowable is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventTagSubBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventSubTagListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventTagSubBean> post(){
        return service.sendToBackend();
    }

    EventSubTagListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(EventSubTagListService.class);
    public interface EventSubTagListService{
        @Headers("Cache-Control: " + "public, max-age=" + 3600)
        @POST("/appActivity/appActivityListTagSub.do")
        Flowable<EventTagSubBean> sendToBackend();
    }
}
