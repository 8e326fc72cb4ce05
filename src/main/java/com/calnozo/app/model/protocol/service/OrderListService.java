/*
 * Posts the form field content to app/UserOrder/order_list with a Domain-Name php header, and
 * parses the reply as a BaseResponse holding a BaseListData of Order.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.Order;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 普通订单列表
 */

public interface OrderListService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/UserOrder/order_list")
    Observable<BaseResponse<BaseListData<Order>>> post(@Field("content") String content);
}
