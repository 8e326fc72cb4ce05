/*
 * Sends a POST with no parameters to app/homepage/chaoying and emits the reply as a BaseResponse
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
 * 超赢模块
 *
 */

public interface HomeChaoYingService {

    /**
     * HomeContent is also the reply type of HomeCouponService, so both calls parse into one bean.
     */
    @Headers({"Domain-Name: php"})
    @POST("app/homepage/chaoying")
    Observable<BaseResponse<HomeContent>> get();

}
