/*
 * Pages through a user's activity comments. post hands userId, pageIndex and pageNum unchanged to
 * a Retrofit-generated CommentEventListService, which sends them in the query string of a POST to
 * the appActivityCommentList path on the culture-portal host and decodes a CommentEventListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.CommentEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CommentEventListService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/appActivityCommentList.do")
        Flowable<CommentEventListBean> sendToBackend(@Query("userId") String userId,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("pageNum") String pageNum);
    }

    CommentEventListService service
            = networkManager.getRetrofit("http://culture-portal.example").create(CommentEventListService.class);

    /**
     * Filtering is by userId alone, and a null value is omitted from the URL rather than sent as
     * an empty string.
     */
    public Flowable<CommentEventListBean> post(String userId, String pageIndex, String pageNum) {

        return service.sendToBackend(userId, pageIndex, pageNum);
    }

}
