/*
 * Fetches a page of calendar events for a selected date as an EventListBean. post forwards its
 * seven strings unchanged to a Retrofit interface whose proxy is built once per instance from the
 * inherited networkManager. Every argument becomes a URL query parameter of the POST, and the
 * request runs only when the returned Flowable is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Calendar;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CalendarEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventListBean> post(String userId,String selectDate,String activityType,String lat,String lon,String pageIndex,String pageNum){
        return service.sendToBackend(userId,selectDate,activityType,lat,lon,pageIndex,pageNum);
    }

    /**
     * This runs as an instance field initializer, after the BaseModel constructor, so
     * networkManager must already be usable when the model is created.
     */
    CalendarEventListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(CalendarEventListService.class);
    public interface CalendarEventListService {
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/wechatActivity/wcCultureCalendarList.do")
        Flowable<EventListBean> sendToBackend(
                @Query("userId") String userId,
                @Query("selectDate") String selectDate,
                @Query("activityType") String activityType,
                @Query("lat") String lat,
                @Query("lon") String lon,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
