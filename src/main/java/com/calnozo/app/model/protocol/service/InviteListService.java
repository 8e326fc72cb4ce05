/*
 * Posts the form field content to app/my/invite_list with a Domain-Name php header, and parses the
 * reply as a BaseResponse holding a BaseListData of InviteUser.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.InviteUser;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 邀请列表
 */

public interface InviteListService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/my/invite_list")
    Observable<BaseResponse<BaseListData<InviteUser>>> post(@Field("content") String content);
}
