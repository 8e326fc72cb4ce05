/*
 * Retrofit call posting content to app/intergralYf/get_button_auth, answered with BaseResponse of
 * YfButtonPowerBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.YfButtonPowerBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 查询云贝按钮权限
 */
public interface YfButtonPowerService {
    /**
     * Keep the intergralYf spelling as written, since the other Yf paths here share it.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/intergralYf/get_button_auth")
    Observable<BaseResponse<YfButtonPowerBean>> post(@Field("content") String content);
}
