/*
 * Pages through a user's venue comments. post forwards userId, pageIndex and pageNum to a
 * Retrofit-generated CommentSpaceListService, which posts them as query parameters to the
 * appVenueCommentList path on the culture-portal host and returns a Flowable of
 * CommentSpaceListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.CommentSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CommentSpaceListService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appVenueCommentList.do")
        Flowable<CommentSpaceListBean> sendToBackend(@Query("userId") String userId,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("pageNum") String pageNum);
    }

    CommentSpaceListService service
            = networkManager.getRetrofit("http://culture-portal.example").create(CommentSpaceListService.class);

    /**
     * The same three-string contract as CommentEventListModel.post applies here; only the path and
     * the result type change.
     */
    public Flowable<CommentSpaceListBean> post(String userId, String pageIndex, String pageNum) {

        return service.sendToBackend(userId, pageIndex, pageNum);
    }

}
