/*
 * Posts the single form field content to app/my/intergral_look with a Domain-Name php header, and
 * reads the reply as a BaseResponse of IntegralCount.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.IntegralCount;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 积分统计
 */

public interface IntegralCountService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/my/intergral_look")
    Observable<BaseResponse<IntegralCount>> post(@Field("content") String content);
}
