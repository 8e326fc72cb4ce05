/*
 * Retrofit call posting the content field to app/wealth/buy_publish, which yields a BaseResponse
 * carrying a BuyPublishResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.BuyPublishResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingBuyPublishService {

    /**
     * The Observable emits the single parsed response and completes, or signals an error if the
     * call fails.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/buy_publish")
    Observable<BaseResponse<BuyPublishResponse>> post(@Field("content") String content);

}
