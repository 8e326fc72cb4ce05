/*
 * Sends a parameterless POST to app/my/invite_info with a Domain-Name php header, and parses the
 * reply as a BaseResponse of InviteInfo.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.InviteInfo;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 邀请信息
 */

public interface InviteInfoService {
    @Headers("Domain-Name: php")
    @POST("app/my/invite_info")
    Observable<BaseResponse<InviteInfo>> post();
}
