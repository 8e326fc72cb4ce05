/*
 * Posts content to app/phoneCode with a Domain-Name java header rather than php. It parses the
 * reply as a BaseResponse of LoginResponse, the same type the sign-in services return.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.LoginResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 获取手机验证码
 */

public interface PhoneCodeService {
    @FormUrlEncoded
    @Headers("Domain-Name: java")
    @POST("app/phoneCode")
    Observable<BaseResponse<LoginResponse>> get(@Field("content") String content);
}
