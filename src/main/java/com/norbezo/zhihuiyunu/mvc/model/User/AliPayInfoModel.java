/*
 * Requests payment information for an order from the points-api host. post builds the map
 * {"orderId": orderId}, turns it into JSON with Gson, logs that JSON, wraps it in an
 * application/json RequestBody, and passes it to the Retrofit-generated AliPayInfoService. The
 * reply arrives as a ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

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

public class AliPayInfoModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface AliPayInfoService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/alipay/preapppay")
        Flowable<ResultBean> sendToBackend(@Body RequestBody body);
    }

    AliPayInfoService service =
            networkManager.getRetrofit("http://points-api.example").create(AliPayInfoService.class);

    public Flowable<ResultBean> post(String orderId) {

        Map<String, Object> map = new HashMap<>();
        // This is the only key in the body; for orderId "1001" the serialized text is
        // {"orderId":"1001"}.
        map.put("orderId", orderId);

        String requestBody = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", requestBody);

        // The body is built per call from the string above, so each post sends exactly the JSON
        // that was logged.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        requestBody);

        return service.sendToBackend(body);
    }

}
