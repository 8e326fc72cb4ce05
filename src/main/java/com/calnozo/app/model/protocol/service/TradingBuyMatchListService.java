/*
 * Posts the form field content to app/wealthPlatform/get_buy_demand_match_list and returns a
 * BaseListData of TradingBuyMatchListBean inside BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingBuyMatchListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingBuyMatchListService {
    /**
     * Tagged Domain-Name: php; with Retrofit's RxJava adapter nothing is sent until the returned
     * Observable is subscribed.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_buy_demand_match_list")
    Observable<BaseResponse<BaseListData<TradingBuyMatchListBean>>> post(@Field("content") String content);
}
