/*
 * Posts content to app/my/shippingaddressset, a different path from SaveAddressService's
 * app/my/address, and reads back a raw BaseResponse with no typed payload.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 设置收货地址
 */

public interface SetAddressService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/my/shippingaddressset")
    Observable<BaseResponse> post(@Field("content") String content);
}
