/*
 * Posts content to app/UserOrder/order_delete and emits an untyped BaseResponse.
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
 * 删除订单
 *
 */

public interface DeleteOrderService {

    /**
     * The reply carries no typed data, so success is read only from the BaseResponse envelope.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/UserOrder/order_delete")
    Observable<BaseResponse> post(@Field("content") String content);

}
