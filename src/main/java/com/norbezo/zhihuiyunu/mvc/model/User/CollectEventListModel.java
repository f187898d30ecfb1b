/*
 * Pages through a user's collected activities. post forwards userId, pageIndex and pageNum
 * unchanged to a Retrofit-generated CollectEventListService, which puts them in the query string
 * of a POST to the userAppCollectAct path on the culture-portal host and decodes the reply as a
 * CollectEventListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.CollectEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CollectEventListService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectAct.do")
        Flowable<CollectEventListBean> sendToBackend(@Query("userId") String userId,
                                                    @Query("pageIndex") String pageIndex,
                                                    @Query("pageNum") String pageNum);
    }

    CollectEventListService service
            = networkManager.getRetrofit("http://culture-portal.example").create(CollectEventListService.class);

    /**
     * The list is keyed by user, not by activity, and the caller supplies the page index and size
     * as strings.
     */
    public Flowable<CollectEventListBean> post(String userId, String pageIndex, String pageNum) {

        return service.sendToBackend(userId, pageIndex, pageNum);
    }

}
