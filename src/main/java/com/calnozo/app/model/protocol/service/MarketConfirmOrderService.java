/*
 * Posts content to app/wealthPlatform/confirm_order with a Domain-Name php header. The return type
 * is a raw BaseResponse with no type argument, so callers get the response envelope but no typed
 * payload.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 理财集市确认订单
 */

public interface MarketConfirmOrderService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealthPlatform/confirm_order")
    Observable<BaseResponse> post(@Field("content") String content);
}
