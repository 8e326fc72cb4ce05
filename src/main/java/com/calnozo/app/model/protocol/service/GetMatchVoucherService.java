/*
 * Posts content to app/wealthPlatform/get_match_voucher and emits the reply as a BaseResponse
 * wrapping a GetMatchVoucherBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.GetMatchVoucherBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GetMatchVoucherService {

    /**
     * Like the other wealthPlatform calls, the request sends one URL-encoded content field with
     * the php Domain-Name header.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_match_voucher")
    Observable<BaseResponse<GetMatchVoucherBean>> post(@Field("content") String content);

}
