/*
 * Posts content to app/wealthPlatform/get_sale_demand_match_list and parses a BaseListData of
 * TradingSaleMatchListBean inside BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingSaleMatchListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingSaleMatchListService {
    /**
     * Counterpart of TradingBuyMatchListService with its own bean type; the header, form field and
     * method name match it exactly.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_sale_demand_match_list")
    Observable<BaseResponse<BaseListData<TradingSaleMatchListBean>>> post(@Field("content") String content);
}
