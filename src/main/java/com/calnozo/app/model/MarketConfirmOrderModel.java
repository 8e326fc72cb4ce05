/*
 * Posts a demand_id as JSON to the market confirm-order service and emits true when the response
 * reports success, or a LogicException with its code and message otherwise; no response data is
 * read.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.MarketConfirmOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MarketConfirmOrderModel extends BaseModel {

    public Observable<Boolean> post(int demand_id) {
        Map<String, Object> content = new HashMap<>();
        content.put("demand_id", demand_id);
        return getRetrofit().create(MarketConfirmOrderService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Only the success flag matters, so callers get true or an error, never
                        // false.
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                    }
                });
    }
}
