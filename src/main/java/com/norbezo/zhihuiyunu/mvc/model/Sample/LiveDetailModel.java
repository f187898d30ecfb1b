/*
 * Fetches detail for one live activity: post wraps liveActivityId in a JSON object, sends it as a
 * UTF-8 JSON body through a Retrofit-built LiveDetailService, and the reply decodes into a
 * ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Sample;

import com.google.gson.Gson;
import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;
import com.norbezo.zhihuiyunu.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LiveDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    LiveDetailService service = networkManager.getRetrofit("http://portal.example").create(LiveDetailService.class);

    public interface LiveDetailService {
        /**
         * The path below has no leading slash; against this host-only base URL it still resolves
         * from the root.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("liveActivity/toDetail")
        Flowable<ResultBean> sendToBackend(@Body RequestBody body);
    }

    public Flowable<ResultBean> post(String liveActivityId) {

        Map<String, Object> map = new HashMap<>();
        map.put("liveActivityId", liveActivityId);
        // An id of "42" is serialized as {"liveActivityId":"42"}.
        String json = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return service.sendToBackend(body);
    }
}
