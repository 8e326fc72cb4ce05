/*
 * Sends a POST with no parameters to app/homepage/home and emits a BaseResponse holding a List of
 * Banner.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.Banner;
import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 商城首页 banner
 *
 */

public interface HomeBannerService {

    /**
     * There is no form encoding because nothing is sent; the request carries only the header.
     */
    @Headers({"Domain-Name: php"})
    @POST("app/homepage/home")
    Observable<BaseResponse<List<Banner>>> get();

}
