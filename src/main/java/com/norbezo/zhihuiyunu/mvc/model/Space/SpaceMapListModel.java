/*
 * Loads a paged venue list tied to a position. post passes appType, Lat, Lon, pageIndex and
 * pageNum in order to a Retrofit-generated SpaceMapListService. That service sends them as query
 * parameters of a POST to the culture-portal host and maps the response to a SpaceMapListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceMapListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceMapListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceMapListService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueListIndex.do")
        Flowable<SpaceMapListBean> sendToBackend(@Query("appType") String appType,
                                         @Query("Lat") String Lat,
                                         @Query("Lon") String Lon,
                                         @Query("pageIndex") String pageIndex,
                                         @Query("pageNum") String pageNum);
    }

    SpaceMapListService service = networkManager.getRetrofit("http://culture-portal.example").create
            (SpaceMapListService.class);

    public Flowable<SpaceMapListBean> post(String appType,
                                        String Lat,
                                        String Lon,
                                        String pageIndex,
                                        String pageNum) {

        // The order here must match the sendToBackend signature. All five parameters are Strings,
        // so a swap would compile without complaint and put the wrong values under Lat, Lon or the
        // paging keys.
        return service.sendToBackend(appType,
                Lat,
                Lon,
                pageIndex,
                pageNum);
    }

}
