/*
 * Saves the user's selected tags by posting userId and userSelectTag as URL query parameters and
 * emitting the server's ResultBean. userSelectTag is a single string sent as given, so joining
 * several tags into one value is the caller's job; Retrofit URL-encodes it.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserTagFixModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<ResultBean> post(String userId,String userSelectTag){
        return service.sendToBackend(userId,userSelectTag);
    }

    UserTagFixService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(UserTagFixService.class);
    public interface UserTagFixService{
        @Headers("Cache-Control: " + "public, max-age=" + 3600)
        @POST("/appTag/addUserTags.do")
        Flowable<ResultBean> sendToBackend(
                @Query("userId") String userId,
                @Query("userSelectTag") String userSelectTag
        );
    }
}
