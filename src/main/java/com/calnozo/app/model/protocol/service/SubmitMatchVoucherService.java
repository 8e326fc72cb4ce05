/*
 * Posts content to app/wealthPlatform/submit_match_voucher with a Domain-Name php header, and
 * reads back a raw BaseResponse without a typed payload.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 提交匹配凭证
 */

public interface SubmitMatchVoucherService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealthPlatform/submit_match_voucher")
    Observable<BaseResponse> post(@Field("content") String content);
}
