/*
 * Requests one page of a venue's event list. post hands venueId, pageIndex and pageNum unchanged
 * to a Retrofit-generated service, which puts them in the query string of a POST to the
 * culture-portal host and decodes the reply as an EventListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceEventListService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/venueAppCmsActivity.do")
        Flowable<EventListBean> sendToBackend(@Query("venueId") String venueId,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageNum") String pageNum);
    }

    SpaceEventListService service = networkManager.getRetrofit("http://culture-portal.example").create
            (SpaceEventListService.class);

    /**
     * The page values are passed as text, and Retrofit leaves a null argument out of the URL
     * rather than sending it empty.
     */
    public Flowable<EventListBean> post(String venueId, String pageIndex, String pageNum) {

        return service.sendToBackend(venueId, pageIndex, pageNum);
    }

}
