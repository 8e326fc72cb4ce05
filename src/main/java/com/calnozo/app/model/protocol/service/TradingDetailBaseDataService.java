/*
 * Sends content to app/wealthPlatform/get_demand_info and gets back one TradingListV2Bean rather
 * than a list.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingListV2Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 获取需求详情
 */
public interface TradingDetailBaseDataService {
    /**
     * Uses the element type that TradingListService returns in lists, so one bean class serves
     * both.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_demand_info")
    Observable<BaseResponse<TradingListV2Bean>> post(@Field("content") String content);
}
