/*
 * Posts content to app/wealth/get_handicap_base_information and emits the reply as a BaseResponse
 * wrapping a HandicapBase.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.HandicapBase;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HandicapBaseService {

    /**
     * The reply is parsed straight into HandicapBase, so the bean's fields must match the server's
     * data keys.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealth/get_handicap_base_information")
    Observable<BaseResponse<HandicapBase>> post(@Field("content") String content);

}
