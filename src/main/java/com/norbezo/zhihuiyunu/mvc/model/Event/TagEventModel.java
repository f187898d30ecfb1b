/*
 * Fetches the activity tag list for a user as an EventTagBean, sending userId as the only URL
 * query parameter. The Retrofit proxy is built in a field initializer, which runs after the
 * BaseModel constructor, so networkManager must be usable by then.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventTagBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TagEventModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventTagBean> post(String userId){
        return service.sendToBackend(userId);
    }

    TagEventService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(TagEventService.class);
    public interface TagEventService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/appActivityTagList.do")
        Flowable<EventTagBean> sendToBackend(
                @Query("userId") String userId
        );
    }
}
