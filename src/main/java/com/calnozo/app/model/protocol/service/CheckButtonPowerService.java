/*
 * Posts content to app/wealth/get_button_auth and emits the reply as a BaseResponse wrapping a
 * CheckButtonPower.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CheckButtonPower;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CheckButtonPowerService {

    /**
     * The header, form encoding and single content field follow the same shape as the other calls
     * in this package.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealth/get_button_auth")
    Observable<BaseResponse<CheckButtonPower>> post(@Field("content") String content);

}
