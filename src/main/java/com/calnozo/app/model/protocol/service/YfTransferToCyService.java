/*
 * Posts content to app/intergralYf/move_to_intergralcy under the header Domain-Name: php.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface YfTransferToCyService {

    /**
     * The result is a raw BaseResponse with no declared payload type.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/intergralYf/move_to_intergralcy")
    Observable<BaseResponse> post(@Field("content") String content);
}
