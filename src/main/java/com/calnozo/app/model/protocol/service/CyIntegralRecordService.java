/*
 * Posts content to app/intergralCy/get_itemized_list and emits the reply as a BaseResponse
 * wrapping a BaseListData of CyIntegralRecordBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CyIntegralRecordBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CyIntegralRecordService {

    /**
     * Two generic levels are nested here, so the converter needs BaseListData's shape to match the
     * data object the server returns.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/intergralCy/get_itemized_list")
    Observable<BaseResponse<BaseListData<CyIntegralRecordBean>>> post(@Field("content") String content);

}
