/*
 * Fetches the event list for one activity as a KillListBean by relaying activityId as the only URL
 * query parameter to a Retrofit proxy built from networkManager at construction. Retrofit drops a
 * null activityId, so the request would then go out with no query at all.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.KillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class KillListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<KillListBean> post(String activityId){
        return service.sendToBackend(activityId);
    }

    KillListService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(KillListService.class);
    public interface KillListService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/appActivityEventList.do")
        Flowable<KillListBean> sendToBackend(
                @Query("activityId") String activityId
        );
    }
}
