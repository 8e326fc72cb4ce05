/*
 * Posts content to app/intergralCy/get_statistical_data and emits the reply as a BaseResponse
 * wrapping a CyStatisticalBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CyStatisticalBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CyStatisticalService {

    /**
     * The request is form-encoded, with the php Domain-Name header and the single field content.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/intergralCy/get_statistical_data")
    Observable<BaseResponse<CyStatisticalBean>> post(@Field("content") String content);

}
