/*
 * Sends a userId and a venueId as query parameters of a POST to the appAddVenueUserWantgo path on
 * the culture-portal host, and yields a ResultBean. It mirrors ZanSpaceCancelModel and differs
 * only in its endpoint path and in the names of its types.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface ZanService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appAddVenueUserWantgo.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("venueId") String venueId);
    }

    ZanService service
            = networkManager.getRetrofit("http://culture-portal.example").create(ZanService.class);

    /**
     * The argument order is userId then venueId, the same order the cancel model uses.
     */
    public Flowable<ResultBean> post(String userId,String venueId) {

        return service.sendToBackend(userId,venueId);
    }

}
