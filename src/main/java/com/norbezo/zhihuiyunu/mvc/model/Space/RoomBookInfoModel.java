/*
 * Confirms a room booking order: post passes user, booking, contact, purpose and tuser fields as
 * seven query parameters on a POST through a Retrofit-built RoomBookInfoService, decoding the
 * reply into a RoomBookInfoBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.RoomBookInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomBookInfoModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    RoomBookInfoService service = networkManager.getRetrofit("http://portal.example").create(RoomBookInfoService.class);

    public interface RoomBookInfoService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomOrderConfirm.do")
        Flowable<RoomBookInfoBean> sendToBackend(@Query("userId") String userId, @Query("bookId") String bookId, @Query("orderName") String orderName, @Query("orderTel") String orderTel, @Query("purpose") String purpose, @Query("tuserId") String tuserId, @Query("tuserName") String tuserName);
    }

    /**
     * Arguments map one-to-one, in order, onto the interface's seven query keys; swapping two
     * strings here silently sends them under the wrong keys.
     */
    public Flowable<RoomBookInfoBean> post(String userId, String bookId, String orderName, String orderTel, String purpose, String tuserId, String tuserName) {
        return service.sendToBackend(userId, bookId, orderName, orderTel, purpose, tuserId, tuserName);
    }
}
