/*
 * Retrofit call posting content to app/wealthPlatform/get_demand_list, parsing a BaseResponse that
 * wraps a BaseListData of TradingListV2Bean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingListV2Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 获取交易需求列表
 */
public interface TradingListService {
    /**
     * Items share TradingListV2Bean with TradingDetailBaseDataService, which fetches a single
     * record from get_demand_info.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_demand_list")
    Observable<BaseResponse<BaseListData<TradingListV2Bean>>> post(@Field("content") String content);
}
