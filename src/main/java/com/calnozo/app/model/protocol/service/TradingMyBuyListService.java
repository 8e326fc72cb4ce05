/*
 * Sends content to app/wealth/get_publish_buyer_buy_list and returns BaseResponse over a
 * BaseListData of TradingMyBuyListBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingMyBuyListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingMyBuyListService {
    /**
     * TradingAllBuyListService returns this same type from get_publish_all_buy_list, so both feed
     * the same bean class.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_publish_buyer_buy_list")
    Observable<BaseResponse<BaseListData<TradingMyBuyListBean>>> post(@Field("content") String content);
}
