/*
 * Posts content to app/wealth/change_invite_code under the header Domain-Name: php.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthSetInviteCodeService {
    /**
     * Only the raw BaseResponse comes back, with no declared payload type.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/change_invite_code")
    Observable<BaseResponse> post(@Field("content") String content);
}
