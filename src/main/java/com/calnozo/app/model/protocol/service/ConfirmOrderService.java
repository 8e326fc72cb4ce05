/*
 * Posts content to app/UserOrder/order_confirm and emits an untyped BaseResponse.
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
 * 确认订单
 *
 */

public interface ConfirmOrderService {

    /**
     * Shares the UserOrder path prefix with the cancel and delete order calls, and each of them
     * takes one content field.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/UserOrder/order_confirm")
    Observable<BaseResponse> post(@Field("content") String content);

}
