/*
 * Posts the form field content to app/Order/order_prepare with a Domain-Name php header, and reads
 * the reply as a BaseResponse of ConfirmOrderResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.ConfirmOrderResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 订单确认信息
 */

public interface OrderInfoService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/Order/order_prepare")
    Observable<BaseResponse<ConfirmOrderResponse>> post(@Field("content") String content);
}
