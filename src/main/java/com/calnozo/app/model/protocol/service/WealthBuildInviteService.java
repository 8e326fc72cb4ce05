/*
 * Posts content to app/wealth/invite_user with the header Domain-Name: php.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthBuildInviteService {
    /**
     * Returns raw BaseResponse, so no payload type is declared for the reply.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/invite_user")
    Observable<BaseResponse> post(@Field("content") String content);
}
