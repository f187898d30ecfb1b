/*
 * Fetches a user's personalized content list: post forwards userId as a query parameter on a POST
 * through a Retrofit-built HomeContentService, and the reply is decoded into an ArrayList of
 * HomeContentBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.HomeContentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个性化推荐内容
 */

public class HomeContentModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    HomeContentService service = networkManager.getRetrofit("http://portal.example").create(HomeContentService.class);

    public interface HomeContentService {
        /**
         * Every call carries this Cache-Control header with a 60-second max-age.
         */
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeContent.do")
        Flowable<ArrayList<HomeContentBean>> sendToBackend(@Query("userId") String userId);
    }

    public Flowable<ArrayList<HomeContentBean>> post(String userId) {
        return service.sendToBackend(userId);
    }
}
