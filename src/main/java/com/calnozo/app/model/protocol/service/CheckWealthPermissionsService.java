/*
 * Posts content to app/user/check_wealth_member and emits the reply as a BaseResponse wrapping a
 * CheckWealthPermissions.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CheckWealthPermissions;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CheckWealthPermissionsService {

    /**
     * The returned Observable yields the parsed reply, and any failure arrives through its error
     * signal.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/user/check_wealth_member")
    Observable<BaseResponse<CheckWealthPermissions>> post(@Field("content") String content);

}
