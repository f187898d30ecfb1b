/*
 * Fetches a filtered, sorted page of activities as an EventListBean. post relays ten positional
 * strings, in unchanged order, to the Retrofit method, which turns each into a URL query
 * parameter. Retrofit drops any parameter passed as null, so a caller can leave out a filter such
 * as activityArea by passing null.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    /**
     * With ten String parameters the types cannot catch a misordered call, so callers must follow
     * this exact order.
     */
    public Flowable<EventListBean> post(String tagId,String activityIsFree,String activityIsReservation,String sortType,String lat,String lon,String pageIndex,String pageNum,String activityArea,String activityLocation){
        return service.sendToBackend(tagId,activityIsFree,activityIsReservation,sortType,lat,lon,pageIndex,pageNum,activityArea,activityLocation);
    }

    EventListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(EventListService.class);
    /**
     * The location keys are spelled Lat and Lon with capitals here, as in NearEventListModel,
     * while CalendarEventListModel sends lat and lon.
     */
    public interface EventListService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/appTopActivityList.do")
        Flowable<EventListBean> sendToBackend(
                @Query("tagId") String tagId,
                @Query("activityIsFree") String activityIsFree,
                @Query("activityIsReservation") String activityIsReservation,
                @Query("sortType") String sortType,
                @Query("Lat") String lat,
                @Query("Lon") String lon,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum,
                @Query("activityArea") String activityArea,
                @Query("activityLocation") String activityLocation
        );
    }
}
