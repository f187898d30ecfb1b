/*
 * Updates a user's profile by sending userId, userSex and userName as query parameters of a POST
 * to the editTerminalUser path on the culture-portal host. post forwards the three strings
 * unchanged to the Retrofit-generated FixUserInfoService and returns its Flowable of ResultBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.User;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FixUserInfoModel extends BaseModel {
    public final String TAG = getClass().getName();
    public interface FixUserInfoService {

        // 编辑个人信息接口（用户名，性别）

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/editTerminalUser.do")
        Flowable<ResultBean> sendToBackend(@Query("userId") String userId,
                                           @Query("userSex") String userSex,
                                           @Query("userName") String userName);

    }

    FixUserInfoService service =
            networkManager.getRetrofit("http://culture-portal.example").create(FixUserInfoService.class);

    /**
     * The arguments go in the order userId, userSex, userName; all three are Strings, so a swap
     * would compile but send the values under the wrong keys.
     */
    public Flowable<ResultBean> post(String userId, String userSex, String userName) {

        return service.sendToBackend(userId, userSex, userName);
    }

}
