/*
 * Posts content to app/my/get_last_bankcard_info and emits the reply as a BaseResponse wrapping a
 * BankMsgBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BankMsgBean;
import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 获取银行卡信息
 *
 */

public interface BankMsgService {

    /**
     * The php Domain-Name header and the single content field make up all of the request input set
     * here.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/my/get_last_bankcard_info")
    Observable<BaseResponse<BankMsgBean>> post(@Field("content") String content);

}
