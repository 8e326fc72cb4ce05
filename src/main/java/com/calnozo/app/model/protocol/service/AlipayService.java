/*
 * Posts content to app/my/getpaysign and emits a BaseResponse whose data is typed as a plain
 * String.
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
 * 创建阿里支付订单
 *
 */

public interface AlipayService {

    /**
     * Because the data is a String, any structure inside it is left for the caller to read.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/getpaysign")
    Observable<BaseResponse<String>> post(@Field("content") String content);

}
