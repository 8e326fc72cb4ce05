/*
 * Posts the form field content to app/luckdraw/get_issue_buy_info with a Domain-Name php header,
 * and parses the reply into a BaseResponse carrying DrawBuyInfo.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.DrawBuyInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 积分夺宝购买信息
 */

public interface IntegralDrawBuyInfoService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/luckdraw/get_issue_buy_info")
    Observable<BaseResponse<DrawBuyInfo>> post(@Field("content") String content);
}
