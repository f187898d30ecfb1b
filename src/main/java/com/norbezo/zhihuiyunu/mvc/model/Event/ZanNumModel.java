/*
 * Fetches a page of the users who marked an activity as want-to-go, as a ZanListBean, relaying
 * activityId, pageIndex and pageNum as URL query parameters. The request header sends max-age=0,
 * and the call is made only when the returned Flowable is subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<ZanListBean> post(String activityId,String pageIndex,String pageNum){
        return service.sendToBackend(activityId,pageIndex,pageNum);
    }

    ZanNumService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(ZanNumService.class);
    public interface ZanNumService{
        @Headers("Cache-Control: " + "public, max-age=" + 0)
        @POST("/appActivity/appCmsActivityUserWantgoList.do")
        Flowable<ZanListBean> sendToBackend(
                @Query("activityId") String activityId,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
