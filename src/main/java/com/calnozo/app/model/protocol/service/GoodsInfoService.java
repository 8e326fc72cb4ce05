/*
 * Posts content to app/Goods/goods_info and emits the reply as a BaseResponse wrapping a
 * GoodsInfo.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.GoodsInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 商品信息
 *
 */

public interface GoodsInfoService {

    /**
     * The method is named get but it sends a form-encoded POST, and the capital G in Goods is part
     * of the path.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/Goods/goods_info")
    Observable<BaseResponse<GoodsInfo>> get(@Field("content") String content);

}
