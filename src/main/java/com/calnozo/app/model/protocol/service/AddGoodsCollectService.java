/*
 * Posts a content string to app/goods/goods_collect_add and emits the reply as a BaseResponse that
 * carries no typed payload.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 增加商品收藏
 *
 */

public interface AddGoodsCollectService {

    /**
     * FormUrlEncoded makes Retrofit URL-encode content into the request body instead of the query
     * string.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/goods/goods_collect_add")
    Observable<BaseResponse> post(@Field("content") String content);

}
