/*
 * Posts content to app/wealth/get_currency_cost, and the answer is read as BaseResponse of
 * TradingMsgBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingMsgBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingMsgService {
    /**
     * One POST per subscription, carrying the header Domain-Name: php and a body holding only the
     * content field.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_currency_cost")
    Observable<BaseResponse<TradingMsgBean>> post(@Field("content") String content);
}
