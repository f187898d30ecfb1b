/*
 * Fetches banner data for a given position and type: post turns the two strings into a JSON
 * object, wraps it as a UTF-8 JSON request body and passes it to a Retrofit-built
 * HomeBannerService, whose Flowable yields the decoded HomeBannerBean once subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.google.gson.Gson;
import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.HomeBannerBean;
import com.norbezo.zhihuiyunu.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 首页广告轮播图
 */

public class HomeBannerModel extends BaseModel {

    public final String TAG = this.getClass().getName();

    /**
     * Initialized after BaseModel's constructor has run, so networkManager must be non-null by
     * then.
     */
    HomeBannerService service = networkManager.getRetrofit("http://backend.example").create(HomeBannerService.class);

    public interface HomeBannerService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/advertRecommend/pageAdvertRecommend")
        Flowable<HomeBannerBean> sendToBackend(@Body RequestBody jsonString);
    }

    public Flowable<HomeBannerBean> post(String advertPostion,String advertType) {

        Map<String, Object> map = new HashMap<>();
        map.put("advertPostion", advertPostion);
        map.put("advertType", advertType);
        // Values stay JSON strings: ("1", "2") becomes {"advertPostion":"1","advertType":"2"},
        // with keys possibly reordered by HashMap iteration.
        String json = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return service.sendToBackend(body);
    }
}
