/*
 * Retrofit call that posts a single form field to app/my/referrerranking and reads the reply as
 * BaseResponse of Team.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.Team;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TeamService {

    /**
     * Each request carries the header Domain-Name: php, and content goes out form-encoded.
     */
    @Headers("Domain-Name: php")
    @FormUrlEncoded
    @POST("app/my/referrerranking")
    Observable<BaseResponse<Team>> post(@Field("content") String content);
}
