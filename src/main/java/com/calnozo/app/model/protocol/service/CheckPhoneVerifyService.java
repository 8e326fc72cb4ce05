/*
 * Posts content to app/user/check_phone_verify and emits an untyped BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 校验验证码
 *
 */

public interface CheckPhoneVerifyService {

    /**
     * Only the BaseResponse envelope comes back, so callers judge the outcome from its fields, not
     * from a payload.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/user/check_phone_verify")
    Observable<BaseResponse> post(@Field("content") String content);

}
