/*
 * Posts userId, startDate, endDate and version as URL query parameters to the every-date activity
 * count endpoint and hands back the raw ResponseBody unparsed. The caller must therefore read the
 * payload itself and close it, as OkHttp bodies require. post only relays its four strings to the
 * Retrofit proxy built from networkManager at construction.
 */
package com.norbezo.zhihuiyunu.mvc.model.Calendar;

import com.norbezo.zhihuiyunu.base.BaseModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EveryDayEventNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public Flowable<ResponseBody> post(String userId, String startDate, String endDate, String version){
        return service.sendToBackend(userId,startDate,endDate,version);
    }

    EveryDayEventNumService service = networkManager.getRetrofit("http://why.norbezo.gov.cn").create(EveryDayEventNumService.class);
    public interface EveryDayEventNumService {
        /**
         * The max-age of 3600 seconds is one hour, where the list requests in this package send
         * zero.
         */
        @Headers("Cache-Control: " + "public, max-age=" + 3600)
        @POST("/appActivity/appEveryDateActivityCount.do")
        Flowable<ResponseBody> sendToBackend(
                @Query("userId") String userId,
                @Query("startDate") String startDate,
                @Query("endDate") String endDate,
                @Query("version") String version
        );
    }
}
