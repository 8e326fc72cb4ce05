/*
 * Posts content to app/wealth/finish_order and emits an untyped BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChangeOrderStatusService {

    /**
     * The endpoint path is app/wealth/finish_order, whatever the interface name suggests, so match
     * changes to the path.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealth/finish_order")
    Observable<BaseResponse> post(@Field("content") String content);

}
