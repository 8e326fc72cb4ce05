/*
 * Sends content to app/Order/order_vip_submit, and the answer is read as BaseResponse of VipGoods.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.VipGoods;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VipGoodsService {

    /**
     * URL paths are case-sensitive, so keep the segment Order capitalised exactly as written.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/Order/order_vip_submit")
    Observable<BaseResponse<VipGoods>> post(@Field("content") String content);

}
