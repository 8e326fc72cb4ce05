/*
 * Posts a single URL-encoded form field, content, to app/homepage/simple_headline_list with a
 * Domain-Name php header, and parses the reply as a BaseResponse wrapping a HeadLineBean list.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.HeadLineBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 首页头条列表
 */

public interface HomeHeadLineListService {
    @FormUrlEncoded
    @Headers("Domain-Name: php")
    @POST("app/homepage/simple_headline_list")
    Observable<BaseResponse<List<HeadLineBean>>> post(@Field("content") String content);
}
