/*
 * Loads one page of a user's personalized square list by sending userId, pageIndex and pageNum as
 * query parameters on a POST through a Retrofit-built HomeSquareService; the reply decodes to an
 * ArrayList of HomeSquareBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.HomeSquareBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个性化广场列表
 */

public class HomeSquareModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    HomeSquareService service = networkManager.getRetrofit("http://portal.example").create(HomeSquareService.class);

    public interface HomeSquareService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeSquare.do")
        Flowable<ArrayList<HomeSquareBean>> sendToBackend(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    /**
     * Paging values pass through unchecked as strings; Retrofit leaves out any query parameter
     * whose value is null.
     */
    public Flowable<ArrayList<HomeSquareBean>> post(String userId, String pageIndex, String pageNum) {
        return service.sendToBackend(userId, pageIndex, pageNum);
    }
}
