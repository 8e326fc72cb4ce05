/*
 * Posts a content string to app/my/shippingaddress and emits the reply parsed as a BaseResponse
 * wrapping an Address.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.Address;
import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 获取收货地址详情
 *
 */

public interface AddressDetailService {

    /**
     * The method is named get but the request is a form-encoded POST, so callers must still pass
     * content.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/shippingaddress")
    Observable<BaseResponse<Address>> get(@Field("content") String content);

}
