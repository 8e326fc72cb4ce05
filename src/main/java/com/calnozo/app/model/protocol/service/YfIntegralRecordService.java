/*
 * Posts content to app/intergralYf/get_itemized_list and parses a BaseListData of
 * YfIntegralRecordBean inside BaseResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.YfIntegralRecordBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface YfIntegralRecordService {

    /**
     * The only list call among the intergralYf paths here; the other three return a single object
     * or a raw response.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/intergralYf/get_itemized_list")
    Observable<BaseResponse<BaseListData<YfIntegralRecordBean>>> post(@Field("content") String content);
}
