/*
 * Retrofit call posting content to app/wealth/get_trade_service_charge, read back as BaseResponse
 * of TransferFeesBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TransferFeesBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TransferFeesService {
    /**
     * Form-encoded with the single field content, and the header Domain-Name: php is fixed for
     * every call.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_trade_service_charge")
    Observable<BaseResponse<TransferFeesBean>> post(@Field("content") String content);
}
