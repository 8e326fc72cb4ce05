/*
 * Retrofit call posting content to app/wealth/get_team_info, answered as BaseResponse of
 * WealthTeamMsgBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.WealthTeamMsgBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthTeamService {

    /**
     * Returns one object, while WealthTeamMemberService, under the same wealth path, returns a
     * list.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_team_info")
    Observable<BaseResponse<WealthTeamMsgBean>> post(@Field("content") String content);
}
