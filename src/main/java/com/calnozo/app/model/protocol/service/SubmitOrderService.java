/*
 * Posts the form field content to app/Order/order_submit with a Domain-Name php header, and parses
 * the reply as a BaseResponse of SubmitOrderResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.SubmitOrderResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 普通订单下单
 */

public interface SubmitOrderService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/Order/order_submit")
    Observable<BaseResponse<SubmitOrderResponse>> post(@Field("content") String content);
}
