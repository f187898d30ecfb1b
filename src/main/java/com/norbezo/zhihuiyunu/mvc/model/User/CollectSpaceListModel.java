/*
 * Pages through a user's collected venues. post passes userId, pageIndex and pageNum to a
 * Retrofit-generated CollectSpaceListService, which sends them as query parameters of a POST to
 * the userAppCollectVen path on the culture-portal host and maps the reply to a
 * CollectSpaceListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.CollectSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CollectSpaceListService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectVen.do")
        Flowable<CollectSpaceListBean> sendToBackend(@Query("userId") String userId,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("pageNum") String pageNum);
    }

    CollectSpaceListService service
            = networkManager.getRetrofit("http://culture-portal.example").create(CollectSpaceListService.class);

    /**
     * The signature is the same as CollectEventListModel.post; only the endpoint and the result
     * type differ.
     */
    public Flowable<CollectSpaceListBean> post(String userId, String pageIndex, String pageNum) {

        return service.sendToBackend(userId, pageIndex, pageNum);
    }

}
