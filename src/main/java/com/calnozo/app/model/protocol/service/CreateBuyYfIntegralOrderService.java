/*
 * Posts content to app/intergralYf/create_buy_order and emits the reply as a BaseResponse wrapping
 * a BuyYfIntegralOrderResponseBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.BuyYfIntegralOrderResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreateBuyYfIntegralOrderService {

    /**
     * The path segment intergralYf is used as written, and the request body is a form-encoded
     * content field.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/intergralYf/create_buy_order")
    Observable<BaseResponse<BuyYfIntegralOrderResponseBean>> post(@Field("content") String content);

}
