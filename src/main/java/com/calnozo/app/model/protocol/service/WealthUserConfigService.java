/*
 * Sends content to app/wealth/get_setting and parses the reply as BaseResponse of
 * WealthUserConfigBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.WealthUserConfigBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthUserConfigService {
    /**
     * Even this read goes out as a POST carrying the form field content and the header
     * Domain-Name: php.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_setting")
    Observable<BaseResponse<WealthUserConfigBean>> post(@Field("content") String content);
}
