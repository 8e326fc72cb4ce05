/*
 * Sends content to app/intergralYf/transfer_intergral with the header Domain-Name: php.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 用户云贝互转
 */
public interface YfTransferIntegralService {

    /**
     * Only a raw BaseResponse comes back, and every subscription repeats the POST.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/intergralYf/transfer_intergral")
    Observable<BaseResponse> post(@Field("content") String content);

}
