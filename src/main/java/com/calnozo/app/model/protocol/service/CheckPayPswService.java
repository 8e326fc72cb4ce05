/*
 * Posts content to app/my/check_pay_pwd and emits an untyped BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CheckPayPswService {

    /**
     * The content string is URL-encoded into the form body, so it does not appear in the URL.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/check_pay_pwd")
    Observable<BaseResponse> post(@Field("content") String content);

}
