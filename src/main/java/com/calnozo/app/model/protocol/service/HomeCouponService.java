/*
 * Sends a POST with no parameters to app/homepage/coupon and emits the reply as a BaseResponse
 * wrapping a HomeContent.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.HomeContent;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 商城首页
 *
 */

public interface HomeCouponService {

    /**
     * The request has an empty body and only the header is set.
     */
    @Headers({"Domain-Name: php"})
    @POST("app/homepage/coupon")
    Observable<BaseResponse<HomeContent>> get();

}
