/*
 * Posts the form field content to app/luckdraw/issue_info with a Domain-Name php header, and
 * parses the reply as a BaseResponse carrying one DrawDetail.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.DrawDetail;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 积分夺宝详情
 */

public interface IntegralDrawDetailService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/luckdraw/issue_info")
    Observable<BaseResponse<DrawDetail>> post(@Field("content") String content);
}
