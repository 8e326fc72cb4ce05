/*
 * Posts the form field content to app/luckdraw/issue_list with a Domain-Name php header, and
 * parses a BaseResponse whose payload is a BaseListData of IntegralDrawItem, the same list wrapper
 * several other services here use.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.IntegralDrawItem;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 积分夺宝列表
 */

public interface IntegralDrawListService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/luckdraw/issue_list")
    Observable<BaseResponse<BaseListData<IntegralDrawItem>>> post(@Field("content")String content);
}
