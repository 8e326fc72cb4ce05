/*
 * Posts content to app/wealth/get_team_member_list and returns a BaseListData of
 * WealthTeamMemberBean inside BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.WealthTeamMemberBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthTeamMemberService {
    /**
     * The method is named get, but the request is a form-encoded POST, as are all calls here.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_team_member_list")
    Observable<BaseResponse<BaseListData<WealthTeamMemberBean>>> get(@Field("content") String content);
}
