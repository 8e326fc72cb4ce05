/*
 * Sends content to app/wealth/give_online_wealth with the header Domain-Name: php.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthGiveOnlineMoneyService {
    /**
     * The result is a raw BaseResponse, and resubscribing sends the POST again.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/give_online_wealth")
    Observable<BaseResponse> post(@Field("content") String content);
}
