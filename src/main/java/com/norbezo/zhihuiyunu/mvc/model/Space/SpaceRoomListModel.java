/*
 * Pages through the rooms of a venue. post forwards venueId, pageIndex and pageNum unchanged to a
 * Retrofit-generated service, which places them in the query string of a POST to the
 * culture-portal host and yields a SpaceRoomListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.SpaceRoomListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceRoomListService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/activityAppRoom.do")
        Flowable<SpaceRoomListBean> sendToBackend(@Query("venueId") String venueId,
                                                  @Query("pageIndex") String pageIndex,
                                                  @Query("pageNum") String pageNum);

    }

    /**
     * The service is created once per model instance during field initialization, after
     * BaseModel's constructor has run, and every post call reuses it.
     */
    SpaceRoomListService service
            = networkManager.getRetrofit("http://culture-portal.example").create(SpaceRoomListService.class);

    public Flowable<SpaceRoomListBean> post(String venueId,String pageIndex, String pageNum) {

        return service.sendToBackend(venueId,pageIndex,pageNum);
    }

}
