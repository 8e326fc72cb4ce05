/*
 * Posts content to app/intergralCy/get_balance and emits the reply as a BaseResponse wrapping a
 * CyBalanceBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CyBalanceBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CyBalanceService {

    /**
     * It uses the same intergralCy path prefix as the record and statistics calls, and each sends
     * one content field.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/intergralCy/get_balance")
    Observable<BaseResponse<CyBalanceBean>> post(@Field("content") String content);

}
