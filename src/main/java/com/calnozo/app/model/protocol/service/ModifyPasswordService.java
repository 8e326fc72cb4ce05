/*
 * Posts content to app/alertUserPsw with a Domain-Name java header rather than php, and reads back
 * a raw BaseResponse without a typed payload.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 修改密码
 */

public interface ModifyPasswordService {
    @FormUrlEncoded
    @Headers("Domain-Name: java")
    @POST("app/alertUserPsw")
    Observable<BaseResponse> modify(@Field("content") String content);
}
