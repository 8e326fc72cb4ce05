/*
 * Converts a number of points into coins by sending move_num to the server, and emits true when
 * the conversion is accepted. A rejection becomes a LogicException with the server's code and
 * message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.YfTransferToCyService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * yf积分兑换-财币
 */

public class YfTranferToCyModel extends BaseModel {

    public YfTranferToCyModel() {
        super();
    }

    public Observable<Boolean> post(int move_num) {
        Map<String, Object> content = new HashMap<>();
        // The amount is sent as given; limits such as a minimum or the available balance are left
        // to the server.
        content.put("move_num", move_num);
        return getRetrofit().create(YfTransferToCyService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
