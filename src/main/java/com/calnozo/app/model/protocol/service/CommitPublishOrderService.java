/*
 * Posts content to app/wealthPlatform/comfirm_match and emits an untyped BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommitPublishOrderService {

    /**
     * The path string must match the server route exactly as spelled here.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealthPlatform/comfirm_match")
    Observable<BaseResponse> post(@Field("content") String content);

}
