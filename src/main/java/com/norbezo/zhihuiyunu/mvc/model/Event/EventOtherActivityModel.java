/*
 * Fetches an association's activities as an EventDetailBean from a different base host than the
 * other models. Unlike them, it sends its single input in a JSON request body rather than as a
 * query parameter. post builds the JSON, passes it to ContentUtil.makeLog, wraps it and hands it
 * to the Retrofit proxy.
 */
package com.norbezo.zhihuiyunu.mvc.model.Event;

import com.google.gson.Gson;
import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.EventDetailBean;
import com.norbezo.zhihuiyunu.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventOtherActivityModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<EventDetailBean> post(String associationId){
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("associationId", associationId);
        // Gson turns the one-entry map into a JSON object; for example, associationId "12" gives
        // {"associationId":"12"}.
        String json = new Gson().toJson(paramsMap);
        ContentUtil.makeLog("参数json", json);
        // The media type becomes the request's Content-Type, and its charset makes the string
        // encode as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        return service.sendToBackend(requestBody);
    }

    EventOtherActivityService service = networkManager.getRetrofit("http://association-api.example").create(EventOtherActivityService.class);
    public interface EventOtherActivityService{
        @Headers("Cache-Control: " + "public, max-age=" + 60)
        @POST("/association/associationActivity?")
        Flowable<EventDetailBean> sendToBackend(
                @Body RequestBody whyRequestBody
        );
    }
}
