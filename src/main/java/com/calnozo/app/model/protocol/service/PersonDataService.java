/*
 * Sends a parameterless POST to app/my/center_all_my with a Domain-Name php header, and parses the
 * reply as a BaseResponse of PersonData.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.PersonData;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 个人中心信息
 */

public interface PersonDataService {
    @Headers("Domain-Name: php")
    @POST("app/my/center_all_my")
    Observable<BaseResponse<PersonData>> post();
}
