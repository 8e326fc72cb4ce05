/*
 * Posts content to app/user/forget_password with a Domain-Name php header. The reply is a raw
 * BaseResponse, so only untyped data comes back.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 设置登录密码
 */

public interface SetLoginPswService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/user/forget_password")
    Observable<BaseResponse> post(@Field("content") String content);
}
