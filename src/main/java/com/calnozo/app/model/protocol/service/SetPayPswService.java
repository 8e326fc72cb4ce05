/*
 * Posts content to app/my/set_pay_pwd with a Domain-Name php header, and reads back a raw
 * BaseResponse with no typed payload.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 设置支付密码
 */

public interface SetPayPswService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/my/set_pay_pwd")
    Observable<BaseResponse> post(@Field("content") String content);
}
