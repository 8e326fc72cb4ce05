/*
 * Sends a POST with no parameters to app/my/cartlist and emits a BaseResponse holding a List of
 * CartGoods.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CartGoods;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 获取购物车列表
 *
 */

public interface CartListService {

    /**
     * The response type nests a List inside BaseResponse, so the converter parses the data as an
     * array.
     */
    @Headers({"Domain-Name: php"})
    @POST("app/my/cartlist")
    Observable<BaseResponse<List<CartGoods>>> post();

}
