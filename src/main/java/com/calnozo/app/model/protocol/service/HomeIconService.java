/*
 * Posts the form field content to the relative path app/homepage/menu, tagged with a Domain-Name
 * php header, and expects a BaseResponse wrapping a list of MainIconBean.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.MainIconBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 首页图标
 */

public interface HomeIconService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/homepage/menu")
    Observable<BaseResponse<List<MainIconBean>>> post(@Field("content") String content);
}
