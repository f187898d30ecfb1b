/*
 * Fetches a page of nearby activities as an EventListBean. post takes nine strings and forwards
 * them unchanged to the Retrofit method, each becoming a URL query parameter of the POST. Its
 * order differs from EventListModel, with userId and activityType first and sortType before
 * activityIsReservation, so arguments cannot be copied between the two call shapes.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventListBean> post(String userId, String activityType, String lat, String lon,
                                        String activityIsFree, String sortType, String activityIsReservation, String pageIndex, String pageNum){
        return service.sendToBackend(userId,activityType,lat,lon,activityIsFree,sortType,activityIsReservation,pageIndex,pageNum);
    }

    NearEventListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(NearEventListService.class);
    /**
     * The coordinates go out under the capitalised keys Lat and Lon, even though the Java
     * parameters are lat and lon.
     */
    public interface NearEventListService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/appNearActivityList.do")
        Flowable<EventListBean> sendToBackend(
                @Query("userId") String userId,
                @Query("activityType") String activityType,
                @Query("Lat") String lat,
                @Query("Lon") String lon,
                @Query("activityIsFree") String activityIsFree,
                @Query("sortType") String sortType,
                @Query("activityIsReservation") String activityIsReservation,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
