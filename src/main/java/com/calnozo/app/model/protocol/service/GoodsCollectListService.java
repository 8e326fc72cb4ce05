/*
 * Posts content to app/goods/goods_collect_list and emits a BaseResponse holding a List of
 * Collection items.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.Collection;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 商品收藏列表
 *
 */

public interface GoodsCollectListService {

    /**
     * Collection here is the imported model.entity class, not java.util.Collection, so the import
     * must stay explicit.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/goods/goods_collect_list")
    Observable<BaseResponse<List<Collection>>> post(@Field("content") String content);

}
