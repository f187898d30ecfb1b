/*
 * Pages through a venue's antiques filtered by dynasty: post forwards venueId, antiqueDynasty,
 * pageIndex and pageNum as query parameters via a Retrofit-built service, and the reply decodes to
 * an AntiqueListBean.
 */
package com.norbezo.zhihuiyunu.mvc.model.Space;

import com.norbezo.zhihuiyunu.base.BaseModel;
import com.norbezo.zhihuiyunu.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 按朝代筛选的文物列表
 */

public class AntiqueListByDynastyModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    AntiqueListByDynastyService service = networkManager.getRetrofit("http://portal.example").create(AntiqueListByDynastyService.class);

    public interface AntiqueListByDynastyService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/screenAppAntiqueDynasty.do")
        Flowable<AntiqueListBean> sendToBackend(@Query("venueId") String venueId, @Query("antiqueDynasty") String antiqueDynasty, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    /**
     * Arguments are forwarded in order with no checks; a null argument makes Retrofit omit that
     * query key entirely, so the request goes out without it.
     */
    public Flowable<AntiqueListBean> post(String venueId, String antiqueDynasty, String pageIndex, String pageNum) {
        return service.sendToBackend(venueId, antiqueDynasty, pageIndex, pageNum);
    }
}
