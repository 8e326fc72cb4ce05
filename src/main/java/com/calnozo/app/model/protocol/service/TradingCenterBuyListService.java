/*
 * Posts content to app/wealthPlatform/get_my_buy_list and parses the reply as BaseResponse over a
 * BaseListData of TradingCenterBuyV2ListBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingCenterBuyV2ListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingCenterBuyListService {

    /**
     * Mirrors TradingCenterSellListService, with the same header, field and method name; only the
     * path and element type differ.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_my_buy_list")
    Observable<BaseResponse<BaseListData<TradingCenterBuyV2ListBean>>> post(@Field("content") String content);
}
