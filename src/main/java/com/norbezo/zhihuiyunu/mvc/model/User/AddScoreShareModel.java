/*
 * Reports a share for a user by sending userId and shareLink as query parameters of a POST to the
 * forwardingIntegral path on the culture-portal host. post returns the Retrofit-generated
 * service's Flowable of ResultBean unchanged.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AddScoreShareModel extends BaseModel {
    public final String TAG = getClass().getName();
    public interface AddScoreShareService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/forwardingIntegral.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("shareLink") String shareLink);

    }

    AddScoreShareService service =
            networkManager.getRetrofit("http://culture-portal.example").create(AddScoreShareService.class);

    /**
     * Retrofit percent-encodes shareLink into the URL, so a link containing ? or & does not break
     * the query string.
     */
    public Flowable<ResultBean> post(String userId, String shareLink) {

        return service.sendToBackend(userId, shareLink);
    }

}
