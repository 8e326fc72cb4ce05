/*
 * Posts content to app/my/getpaysign and parses BaseResponse of WXPayRequest, a type from the
 * sdk.wxpay package.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.sdk.wxpay.WXPayRequest;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WXPayService {
    /**
     * Header Domain-Name: php and the one form field content; the Observable emits once per
     * subscription.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/my/getpaysign")
    Observable<BaseResponse<WXPayRequest>> post(@Field("content") String content);
}
