/*
 * Fetches the detail record for one venue by sending a POST whose venueId and userId travel as URL
 * query parameters, not as a body. post hands both values straight to a Retrofit-generated
 * SpaceDetailService bound to the culture-portal host, and the returned Flowable sends nothing
 * until it is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceDetailModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceDetailService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/cmsVenueAppDetail.do?")
        Flowable<SpaceDetailBean> sendToBackend(@Query("venueId") String venueId,
                                                @Query("userId") String userId);
    }

    /**
     * This is a field initializer, so it runs after the BaseModel constructor; networkManager must
     * already be set by then.
     */
    SpaceDetailService service = networkManager.getRetrofit("http://culture-portal.example").create
            (SpaceDetailService.class);

    public Flowable<SpaceDetailBean> post(String venueId, String userId) {

        return service.sendToBackend(venueId, userId);
    }

}
