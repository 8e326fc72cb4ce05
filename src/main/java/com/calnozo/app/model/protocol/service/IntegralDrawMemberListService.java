/*
 * Posts the form field content to app/luckdraw/issue_participation_record with a Domain-Name php
 * header, and parses the reply into a BaseResponse holding a BaseListData of JoinDrawMember.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.JoinDrawMember;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 积分夺宝参与记录
 */

public interface IntegralDrawMemberListService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/luckdraw/issue_participation_record")
    Observable<BaseResponse<BaseListData<JoinDrawMember>>> post(@Field("content")String content);
}
