/*
 * Pages through the users attached to a venue through the appVenueUserWantgoList endpoint. post
 * forwards venueId, pageIndex and pageNum as query parameters of a POST to the culture-portal host
 * through a Retrofit-generated ZanNumService, and returns the reply decoded as a ZanListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface ZanNumService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueUserWantgoList.do")
        Flowable<ZanListBean> sendToBackend(@Query("venueId") String venueId,
                                            @Query("pageIndex") String pageIndex,
                                            @Query("pageNum") String pageNum);

    }

    ZanNumService service
            = networkManager.getRetrofit("http://culture-portal.example").create(ZanNumService.class);

    /**
     * No paging arithmetic happens here; the caller chooses the page index and size and passes
     * them as strings.
     */
    public Flowable<ZanListBean> post(String venueId, String pageIndex, String pageNum) {

        return service.sendToBackend(venueId, pageIndex, pageNum);
    }

}
