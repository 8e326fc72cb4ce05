/*
 * Posts content to app/homepage/get_version and emits the reply as a BaseResponse wrapping a
 * CheckVersionBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CheckVersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * App版本检测
 */

public interface CheckVersionService {

    /**
     * Like the other calls here, it sends a POST with the php Domain-Name header and one form
     * field named content.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/homepage/get_version")
    Observable<BaseResponse<CheckVersionBean>> post(@Field("content") String content);

}
