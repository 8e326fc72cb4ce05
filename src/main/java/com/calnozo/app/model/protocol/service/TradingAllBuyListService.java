/*
 * Sends the form field content to app/wealth/get_publish_all_buy_list and reads a BaseResponse
 * wrapping a BaseListData of TradingMyBuyListBean entries.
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

public interface TradingAllBuyListService {

    /**
     * Same element type, header, field and method name as TradingMyBuyListService; only the path
     * differs between the two.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealth/get_publish_all_buy_list")
    Observable<BaseResponse<BaseListData<TradingMyBuyListBean>>> post(@Field("content") String content);

}
