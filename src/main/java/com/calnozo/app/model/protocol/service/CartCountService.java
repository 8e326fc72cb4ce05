/*
 * Sends a POST with no parameters to app/My/cartnum and emits a BaseResponse wrapping a CartCount.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CartCount;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 获取购物车数量
 *
 */

public interface CartCountService {

    /**
     * Without FormUrlEncoded or any Field, the request carries no form fields, only the header.
     */
    @Headers({"Domain-Name: php"})
    @POST("app/My/cartnum")
    Observable<BaseResponse<CartCount>> post();

}
