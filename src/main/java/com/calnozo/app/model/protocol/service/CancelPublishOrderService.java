/*
 * Posts content to app/wealth/cancel_publish_order and emits an untyped BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CancelPublishOrderService {

    /**
     * Only the content field is sent, so everything the endpoint needs must be packed into that
     * one string.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealth/cancel_publish_order")
    Observable<BaseResponse> post(@Field("content") String content);

}
