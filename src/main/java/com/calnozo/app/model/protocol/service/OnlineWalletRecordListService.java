/*
 * Posts the form field content to app/wealth/get_deal_list with a Domain-Name php header, and
 * parses the reply as a BaseResponse holding a BaseListData of OnlineWalletRecordListBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.OnlineWalletRecordListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 线上理财记录
 */

public interface OnlineWalletRecordListService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/wealth/get_deal_list")
    Observable<BaseResponse<BaseListData<OnlineWalletRecordListBean>>> post(@Field("content") String content);
}
