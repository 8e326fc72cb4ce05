/*
 * Posts content to app/wealthPlatform/publish_buy_demand and emits the reply as a BaseResponse
 * wrapping a CreateMarketSaleBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CreateMarketSaleBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 创建求购单
 *
 */

public interface CreateMarketBuyService {

    /**
     * It reuses CreateMarketSaleBean, the response type of the sale call, so changing that bean
     * affects both calls.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealthPlatform/publish_buy_demand")
    Observable<BaseResponse<CreateMarketSaleBean>> post(@Field("content") String content);

}
