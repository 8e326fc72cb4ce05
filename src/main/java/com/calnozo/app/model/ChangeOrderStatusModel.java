/*
 * Posts an order id to the order-status service and emits true when the reply reports success. Any
 * other reply becomes a LogicException with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.ChangeOrderStatusService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChangeOrderStatusModel extends BaseModel {

    public Observable<Boolean> post(int order_id) {
        Map<String, Object> content = new HashMap<>();
        content.put("order_id",order_id);
        // Nothing from the reply's data is read, because success is judged by isSuccess alone, so
        // the emitted true carries no server value.
        return getRetrofit().create(ChangeOrderStatusService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(true) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));

    }

}
