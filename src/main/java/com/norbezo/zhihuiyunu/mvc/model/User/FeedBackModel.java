/*
 * Submits user feedback by sending userId, feedContent and feedImgUrl as query parameters of a
 * POST to the appFeedInformation path on the culture-portal host. post is a direct pass-through to
 * the Retrofit-generated FeedBackService and yields a ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FeedBackModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface FeedBackService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/appFeedInformation.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("feedContent") String feedContent,
                                           @Query("feedImgUrl") String feedImgUrl);
    }

    FeedBackService service
            = networkManager.getRetrofit("http://culture-portal.example").create(FeedBackService.class);

    /**
     * Because the free-text feedContent goes into the URL, Retrofit percent-encodes it, and longer
     * text lengthens the request line accordingly.
     */
    public Flowable<ResultBean> post(String userId, String feedContent, String feedImgUrl) {

        return service.sendToBackend(userId, feedContent, feedImgUrl);
    }

}
