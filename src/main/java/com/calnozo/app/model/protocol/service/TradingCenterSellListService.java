/*
 * Posts content to app/wealthPlatform/get_my_sale_list and parses the reply as BaseResponse over a
 * BaseListData of TradingCenterSellV2ListBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.TradingCenterSellV2ListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TradingCenterSellListService {

    /**
     * Retrofit form-encodes content itself, so callers pass it unescaped; the header Domain-Name:
     * php goes with every call.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_my_sale_list")
    Observable<BaseResponse<BaseListData<TradingCenterSellV2ListBean>>> post(@Field("content") String content);

}
