/*
 * Fetches counts for a single venue. post sends venueId as the only query parameter of a POST to
 * the culture-portal host through a Retrofit-generated service, and returns the decoded
 * SpaceRoomAndActivityNumBean as a lazy Flowable.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceRoomAndActivityNumBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomAndActivityNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceRoomAndActivityNumService {

        /**
         * Unlike the other venue calls in this package, this request carries max-age=60 instead of
         * 0.
         */
        @Headers("Cache-Control: public, max-age=60")
        @POST("/appVenue/appVenueCountInfo.do")
        Flowable<SpaceRoomAndActivityNumBean> sendToBackend(@Query("venueId") String venueId);

    }

    SpaceRoomAndActivityNumService service
            = networkManager.getRetrofit("http://culture-portal.example").create(SpaceRoomAndActivityNumService.class);

    public Flowable<SpaceRoomAndActivityNumBean> post(String venueId) {

        return service.sendToBackend(venueId);
    }

}
