/*
 * Posts the form field content to app/wealth/publish_setting with a Domain-Name php header, and
 * parses the reply as a BaseResponse of PublishLimitBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.PublishLimitBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 转让限制
 */

public interface PublishLimitService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealth/publish_setting")
    Observable<BaseResponse<PublishLimitBean>> post(@Field("content") String content);
}
