/*
 * Posts content to app/UserOrder/order_cancel and emits an untyped BaseResponse.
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
 * 取消订单
 *
 */

public interface CancelOrderService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL, and the
     * capitals in UserOrder stay as written.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/UserOrder/order_cancel")
    Observable<BaseResponse> post(@Field("content") String content);

}
