/*
 * Buys tickets for an issue. It posts the issue id and ticket count as JSON and emits the reply's
 * BuyIssueTicketResponse data on success. A failed reply becomes a LogicException with the
 * server's code and message, for ErrorHandlerObserver to handle.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.BuyIssueTicketResponse;
import com.calnozo.app.model.protocol.service.BuyIssueTicketService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：购买彩票
 */
public class BuyIssueTicketModel extends BaseModel {
    public Observable<BuyIssueTicketResponse> post(int issue_id , int buy_num){
        Map<String, Object> content = new HashMap<>();
        content.put("issue_id",issue_id);
        content.put("buy_num",buy_num);
        return getRetrofit()
                .create(BuyIssueTicketService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    if(result.isSuccess()){
                        // Null data on a successful reply makes Observable.just throw
                        // NullPointerException, which ends the stream with that error.
                        return Observable.just(result.getData());
                    } else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }

}
