/*
 * Posts a publish_id with a count and emits the BuyPublishResponse data from a successful reply.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BuyPublishResponse;
import com.calnozo.app.model.protocol.service.TradingBuyPublishService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TradingBuyPublishModel extends BaseModel {
    public Observable<BuyPublishResponse> post(int publish_id, int buyer_count) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("publish_id", publish_id);
        // The parameter name differs from the JSON key: buyer_count goes out as buy_num.
        dataMap.put("buy_num",buyer_count);
        return getRetrofit().create(TradingBuyPublishService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    }
                    // Any unsuccessful reply becomes a LogicException carrying the server's code
                    // and message instead of a response.
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
