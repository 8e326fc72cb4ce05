/*
 * Posts content to app/homepage/getlist and emits the reply as a BaseResponse wrapping a
 * BaseListData of Goods.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.Goods;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 商品列表
 *
 */

public interface GoodsListService {

    /**
     * Despite its name, the get method issues a POST, and content travels in the form body as the
     * only parameter.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/homepage/getlist")
    Observable<BaseResponse<BaseListData<Goods>>> get(@Field("content") String content);

}
