/*
 * Posts an amount as currency_num and emits the server's response data, or a LogicException with
 * its code and message if the call fails.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.OutToSellResponse;
import com.calnozo.app.model.protocol.service.OutToSellService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OutToSellModel extends BaseModel {

    public Observable<OutToSellResponse> post(int currency_num) {

        Map<String, Object> content = new HashMap<>();
        // The amount is an int, so only whole numbers can be sent.
        content.put("currency_num", currency_num);

        return getRetrofit().create(OutToSellService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // The success flag alone decides the outcome, and the data is passed on as
                    // received.
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
