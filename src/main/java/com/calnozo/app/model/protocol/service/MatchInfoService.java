/*
 * Posts the form field content to app/wealthPlatform/get_demand_match_info with a Domain-Name php
 * header, and parses the reply as a BaseResponse of MatchInfoBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.MatchInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 获取匹配信息
 */

public interface MatchInfoService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealthPlatform/get_demand_match_info")
    Observable<BaseResponse<MatchInfoBean>> post(@Field("content") String content);
}
