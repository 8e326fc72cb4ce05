/*
 * Posts content to app/my/intergral_log, the same path and php Domain-Name header as
 * IntegralExpendLogService, but parses each list element as IntegralIncomeLog instead.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.IntegralIncomeLog;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 积分收入记录
 */

public interface IntegralIncomeLogService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/my/intergral_log")
    Observable<BaseResponse<List<IntegralIncomeLog>>> post(@Field("content") String content);
}
