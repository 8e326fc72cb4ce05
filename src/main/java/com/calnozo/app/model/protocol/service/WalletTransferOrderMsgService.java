/*
 * Retrofit call posting content to app/wealth/create_order, answered by BaseResponse of
 * WalletTransferOrderMsgBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.WalletTransferOrderMsgBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WalletTransferOrderMsgService {
    /**
     * Each new subscription to the returned Observable sends another request, so subscribe once
     * per intended call.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/create_order")
    Observable<BaseResponse<WalletTransferOrderMsgBean>> post(@Field("content") String content);
}
