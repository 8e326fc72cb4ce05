/*
 * Posts content to app/updateUserInfo under the header Domain-Name: java.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateUserInfoService {

    /**
     * Declared with raw BaseResponse, so no payload type is given for the data the reply carries.
     */
    @Headers("Domain-Name: java")
    @FormUrlEncoded
    @POST("app/updateUserInfo")
    Observable<BaseResponse> update(@Field("content") String content);
}
