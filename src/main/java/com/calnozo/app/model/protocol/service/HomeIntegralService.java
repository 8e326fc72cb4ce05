/*
 * Sends a POST with no parameters, and so no form body, to app/homepage/intergral with a
 * Domain-Name php header, and parses the reply as a BaseResponse of HomeContent.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.HomeContent;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 首页积分
 */

public interface HomeIntegralService {
    @Headers("Domain-Name: php")
    @POST("app/homepage/intergral")
    Observable<BaseResponse<HomeContent>> get();
}
