/*
 * Posts content to app/luckdraw/buy_issue_ticket and emits the reply as a BaseResponse wrapping a
 * BuyIssueTicketResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.BuyIssueTicketResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BuyIssueTicketService {

    /**
     * Network or parse failures surface as the Observable's error, so subscribers need an error
     * handler.
     */
    @Headers({"Domain-Name: php"})
    @FormUrlEncoded
    @POST("app/luckdraw/buy_issue_ticket")
    Observable<BaseResponse<BuyIssueTicketResponse>> post(@Field("content") String content);

}
