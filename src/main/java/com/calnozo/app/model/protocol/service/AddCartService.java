/*
 * Sends the caller's content string to app/my/addcart and emits the server's reply as a
 * BaseResponse with no typed data.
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
 * 加入购物车
 *
 */

public interface AddCartService {

    /**
     * The fixed header Domain-Name: php goes on every call, and the form body holds only the
     * content field.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/addcart")
    Observable<BaseResponse> post(@Field("content") String content);

}
