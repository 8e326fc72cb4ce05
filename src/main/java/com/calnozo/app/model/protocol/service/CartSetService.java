/*
 * Posts content to app/my/cartset and emits an untyped BaseResponse.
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
 * 设置购物车
 *
 */

public interface CartSetService {

    /**
     * Callers must subscribe to the returned Observable to receive the reply, since the reply is
     * delivered only through it.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/cartset")
    Observable<BaseResponse> post(@Field("content") String content);

}
