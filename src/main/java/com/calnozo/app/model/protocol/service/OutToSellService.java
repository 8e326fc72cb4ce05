/*
 * Posts the form field content to app/wealth/publish_demand with a Domain-Name php header, and
 * parses the reply as a BaseResponse carrying OutToSellResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.OutToSellResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 理财集市转让
 */

public interface OutToSellService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealth/publish_demand")
    Observable<BaseResponse<OutToSellResponse>> post(@Field("content") String content);
}
