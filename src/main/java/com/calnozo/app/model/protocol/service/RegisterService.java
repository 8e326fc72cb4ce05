/*
 * Posts content to app/h5/weChatRegister with a Domain-Name php header, unlike the java-tagged
 * login calls. It still parses the same BaseResponse of LoginResponse that those calls return.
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
 * 注册
 */

public interface RegisterService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/h5/weChatRegister")
    Observable<BaseResponse<LoginResponse>> post(@Field("content") String content);
}
