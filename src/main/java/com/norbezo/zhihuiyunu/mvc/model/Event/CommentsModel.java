/*
 * Loads a page of comments as a CommentBean. type and moldId are passed through untouched
 * alongside pageIndex and pageNum, all as URL query parameters of the POST. Nothing is checked
 * here, so paging values go out exactly as the caller formats them; for example, pageIndex "0" and
 * pageNum "20" become pageIndex=0&pageNum=20.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.CommentBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentsModel extends BaseModel{
    public final String TAG = getClass().getName();

    public Flowable<CommentBean> post(String type, String moldId, String pageIndex, String pageNum){
        return service.sendToBackend(type,moldId,pageIndex,pageNum);
    }

    CommentsService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(CommentsService.class);
    public interface CommentsService{
        @Headers("Cache-Control: " + "public, max-age=" + 3600)
        @POST("/appActivity/activityAppComment.do")
        Flowable<CommentBean> sendToBackend(
                @Query("type") String type,
                @Query("moldId") String moldId,
                @Query("pageIndex") String pageIndex,
                @Query("pageNum") String pageNum
        );
    }
}
