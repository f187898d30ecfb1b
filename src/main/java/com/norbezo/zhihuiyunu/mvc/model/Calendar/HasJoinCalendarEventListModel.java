/*
 * Fetches one page of the user's activity history as an EventListBean by passing userId, pageIndex
 * and pageNum unchanged to a Retrofit proxy created per instance from networkManager. All three
 * travel as URL query parameters of the POST, and Retrofit leaves out any that are null. The call
 * starts only when the Flowable is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Calendar;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HasJoinCalendarEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventListBean> post(String userId,String pageIndex,String pageNum){
        return service.sendToBackend(userId,pageIndex,pageNum);
    }

    HasJoinCalendarEventListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(HasJoinCalendarEventListService.class);
    public interface HasJoinCalendarEventListService {
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/wechatActivity/wcHistoryActivityList.do")
        Flowable<EventListBean> sendToBackend(
                @Query("userId") String userId,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
