/*
 * Sends a parameterless POST to app/homepage/shuangdi with a Domain-Name php header, and parses
 * the reply as a BaseResponse wrapping a list of Goods.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.Goods;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 首页 shuangdi 商品
 */

public interface HomeShuangDiService {
    @Headers("Domain-Name: php")
    @POST("app/homepage/shuangdi")
    Observable<BaseResponse<List<Goods>>> get();
}
