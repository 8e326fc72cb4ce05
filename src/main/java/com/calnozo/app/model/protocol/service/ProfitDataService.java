/*
 * Posts the form field content to app/wealth/get_profit with a Domain-Name php header, and parses
 * the reply as a BaseResponse of ProfitDataBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.ProfitDataBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 理财收益信息
 */

public interface ProfitDataService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealth/get_profit")
    Observable<BaseResponse<ProfitDataBean>> post(@Field("content") String content);
}
