/*
 * Posts content to app/wealthPlatform/get_setting and emits the reply as a BaseResponse wrapping a
 * MarketServiceMsgBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.MarketServiceMsgBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GetMarketPhoneService {

    /**
     * The path is get_setting, not a phone route, whatever the interface name implies, and the
     * reply type is MarketServiceMsgBean.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/wealthPlatform/get_setting")
    Observable<BaseResponse<MarketServiceMsgBean>> post(@Field("content") String content);

}
