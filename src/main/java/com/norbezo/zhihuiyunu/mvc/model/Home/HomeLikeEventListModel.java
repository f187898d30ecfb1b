/*
 * Requests recommended events for a user and position: post builds a JSON object from userId, lat
 * and lon, sends it as a UTF-8 JSON body through a Retrofit-built EventListService, and the
 * Flowable yields an EventListBean when subscribed.
 */
package com.norbezo.zhihuiyunu.mvc.model.Home;

import com.google.gson.Gson;
import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventListBean;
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
 * 首页猜你喜欢的活动列表
 */

public class HomeLikeEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    EventListService service = networkManager.getRetrofit("http://backend.example").create(EventListService.class);

    public interface EventListService {
        /**
         * max-age=0 here, unlike the 60 used by the banner and content requests.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/activity/recommendActivity")
        Flowable<EventListBean> sendToBackend(@Body RequestBody jsonString);
    }

    public Flowable<EventListBean> post(String userId, String lat, String lon) {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Coordinates go out as JSON strings: a lat of "31.2" appears quoted, not as a number.
        map.put("lat", lat);
        map.put("lon", lon);
        String json = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return service.sendToBackend(body);
    }
}
