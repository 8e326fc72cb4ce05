/*
 * Posts the form field content to app/user/get_other_user_info with a Domain-Name php header, and
 * parses the reply as a BaseResponse of OtherUserInfo.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.OtherUserInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 他人的用户信息
 */

public interface OtherUserInfoService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/user/get_other_user_info")
    Observable<BaseResponse<OtherUserInfo>> post(@Field("content") String content);
}
