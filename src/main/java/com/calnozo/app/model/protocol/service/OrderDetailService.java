/*
 * Posts the form field content to app/UserOrder/order_detail with a Domain-Name php header, and
 * parses the reply as a BaseResponse carrying one OrderDetailResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.OrderDetailResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 普通订单详情
 */

public interface OrderDetailService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/UserOrder/order_detail")
    Observable<BaseResponse<OrderDetailResponse>> post(@Field("content") String content);
}
