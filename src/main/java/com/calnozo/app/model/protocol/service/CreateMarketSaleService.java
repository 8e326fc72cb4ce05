/*
 * Posts content to app/wealthPlatform/publish_sale_demand and emits the reply as a BaseResponse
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
 * 创建出售单
 *
 */

public interface CreateMarketSaleService {

    /**
     * It shares this response type with CreateMarketBuyService, whose path differs only in buy
     * versus sale.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealthPlatform/publish_sale_demand")
    Observable<BaseResponse<CreateMarketSaleBean>> post(@Field("content") String content);

}
