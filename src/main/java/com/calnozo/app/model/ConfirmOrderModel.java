/*
 * Confirms one order by posting its id under the key order_id and emits true when the service
 * reports success.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.ConfirmOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderModel extends BaseModel {

    public Observable<Boolean> post(int orderId) {
        Map<String, Object> content = new HashMap<>();
        content.put("order_id", orderId);
        // A failed confirmation reaches subscribers through onError as a LogicException with the
        // server's code and message, never as false.
        return getRetrofit().create(ConfirmOrderService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(true) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
