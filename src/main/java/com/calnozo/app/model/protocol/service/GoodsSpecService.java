/*
 * Posts content to app/Goods/goods_spec and emits the reply as a BaseResponse wrapping a
 * GoodsSpecResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.GoodsSpecResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GoodsSpecService {

    /**
     * Shares the app/Goods prefix and the get-named POST form with GoodsInfoService.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/Goods/goods_spec")
    Observable<BaseResponse<GoodsSpecResponse>> get(@Field("content") String content);

}
