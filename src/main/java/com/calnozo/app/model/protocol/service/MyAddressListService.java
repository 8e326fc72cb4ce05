/*
 * Sends a parameterless POST to app/my/shippingaddresslist with a Domain-Name php header, and
 * parses a BaseResponse wrapping a list of Address.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.Address;
import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 用户地址列表
 */

public interface MyAddressListService {
    @Headers("Domain-Name: php")
    @POST("app/my/shippingaddresslist")
    Observable<BaseResponse<List<Address>>> get();
}
