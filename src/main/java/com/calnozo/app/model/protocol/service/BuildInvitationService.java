/*
 * Posts content to app/my/invite_user and emits an untyped BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BuildInvitationService {

    /**
     * The caller builds the content value; this method only fixes the header, the path and the
     * field name.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/invite_user")
    Observable<BaseResponse> post(@Field("content") String content);

}
