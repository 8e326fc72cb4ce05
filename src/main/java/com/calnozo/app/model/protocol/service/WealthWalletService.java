/*
 * Posts content to app/wealth/get_wealth_package and parses the reply as BaseResponse of
 * WealthWalletBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.WealthWalletBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WealthWalletService {
    /**
     * Emits one parsed response per subscription; HTTP failures arrive through onError rather than
     * as an item.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_wealth_package")
    Observable<BaseResponse<WealthWalletBean>> post(@Field("content") String content);
}
