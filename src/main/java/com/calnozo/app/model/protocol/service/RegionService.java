/*
 * Sends a parameterless POST to app/my/region with a Domain-Name php header, and parses a
 * BaseResponse wrapping a list of Region.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.Region;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 所有省市
 */

public interface RegionService {
    @Headers("Domain-Name: php")
    @POST("app/my/region")
    Observable<BaseResponse<List<Region>>> get();
}
