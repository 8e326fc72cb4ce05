/*
 * Posts content to app/quickLogin with a Domain-Name java header rather than php, and parses the
 * reply as a BaseResponse of LoginResponse, as SignInService does for app/appLogin.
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
 * 快速登录
 */

public interface QuickLoginService {
    @FormUrlEncoded
    @Headers("Domain-Name: java")
    @POST("app/quickLogin")
    Observable<BaseResponse<LoginResponse>> signIn(@Field("content") String content);
}
