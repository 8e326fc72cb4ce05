/*
 * Posts content to app/homepage/headline_list and emits the reply as a BaseResponse wrapping a
 * BaseListData of HeadLineListBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseListData;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.HeadLineListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *
 * 头条列表
 *
 */

public interface HeadLineListService {

    /**
     * It uses the same BaseListData wrapper as the goods list and record calls, so changes to that
     * class affect all three.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/homepage/headline_list")
    Observable<BaseResponse<BaseListData<HeadLineListBean>>> post(@Field("content") String content);

}
