/*
 * Fetches a page of the user's own calendar events between startDate and endDate as an
 * EventListBean. post only relays its five strings, in the same order, to the Retrofit method. The
 * order matters because the parameters are all positional strings: swapping startDate and endDate
 * at a call site would still compile but send the wrong query values.
 */
package com.norbezo.zhihuiyunu.mvc.model.Calendar;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyCalendarEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventListBean> post(String userId,String startDate,String endDate,String pageIndex,String pageNum){
        return service.sendToBackend(userId,startDate,endDate,pageIndex,pageNum);
    }

    MyCalendarEventListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(MyCalendarEventListService.class);
    public interface MyCalendarEventListService {
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/wechatActivity/wcMyCultureCalendarList.do")
        Flowable<EventListBean> sendToBackend(
                @Query("userId") String userId,
                @Query("startDate") String startDate,
                @Query("endDate") String endDate,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
