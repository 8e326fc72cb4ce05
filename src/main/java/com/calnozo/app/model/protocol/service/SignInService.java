/*
 * Posts content to app/appLogin with a Domain-Name java header rather than php, and parses the
 * reply as a BaseResponse of LoginResponse, the same type QuickLoginService returns.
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
 * 密码登录
 */

public interface SignInService {
    @FormUrlEncoded
    @Headers("Domain-Name: java")
    @POST("app/appLogin")
    Observable<BaseResponse<LoginResponse>> signIn(@Field("content") String content);
}
