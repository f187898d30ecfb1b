/*
 * Loads detail for one room by sending roomId as a query parameter on a POST through a
 * Retrofit-built RoomDetailService, decoding the reply into a RoomDetailBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.RoomDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomDetailModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    /**
     * Depends on networkManager being set before subclass field initializers run.
     */
    RoomDetailService service = networkManager.getRetrofit("http://portal.example").create(RoomDetailService.class);

    public interface RoomDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomAppDetail.do")
        Flowable<RoomDetailBean> sendToBackend(@Query("roomId") String roomId);
    }

    public Flowable<RoomDetailBean> post(String roomId) {
        return service.sendToBackend(roomId);
    }
}
