/*
 * Queries a filtered, sorted and paged venue list. post forwards its ten string arguments in the
 * same order to SpaceListService.sendToBackend, whose @Query annotations turn each one into a
 * named URL parameter of a POST to the culture-portal host. The reply is parsed as a SpaceListBean
 * and emitted by a Flowable that performs the call only once it is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceListService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueList.do")
        Flowable<SpaceListBean> sendToBackend(@Query("userId") String userId,
                                              @Query("venueType") String venueType,
                                              @Query("venueArea") String venueArea,
                                              @Query("venueMood") String venueMood,
                                              @Query("sortType") String sortType,
                                              @Query("venueIsReserve") String venueIsReserve,
                                              @Query("Lat") String Lat,
                                              @Query("Lon") String Lon,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageNum") String pageNum);
    }

    SpaceListService service = networkManager.getRetrofit("http://culture-portal.example").create
            (SpaceListService.class);

    /**
     * Every filter, both coordinates and the paging values are plain strings passed through
     * untouched. Retrofit drops any null one from the query string, so that key is simply absent
     * from the request.
     */
    public Flowable<SpaceListBean> post(String userId,
                                        String venueType,
                                        String venueArea,
                                        String venueMood,
                                        String sortType,
                                        String venueIsReserve,
                                        String Lat,
                                        String Lon,
                                        String pageIndex,
                                        String pageNum) {

        // Arguments are matched by position, not by name. Swapping two neighbours here, for
        // example Lat and Lon, would still compile and would send each value under the other's
        // key.
        return service.sendToBackend(userId,
                venueType,
                venueArea,
                venueMood,
                sortType,
                venueIsReserve,
                Lat,
                Lon,
                pageIndex,
                pageNum);
    }

}
