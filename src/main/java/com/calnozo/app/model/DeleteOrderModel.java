/*
 * Deletes one order by posting its id as order_id and emits true when the service reports success.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.DeleteOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DeleteOrderModel extends BaseModel {

    public Observable<Boolean> post(int orderId) {
        Map<String, Object> content = new HashMap<>();
        content.put("order_id", orderId);
         // Nothing from the reply body is used on success. A failed delete reaches subscribers as
         // a LogicException, not as false.
         return getRetrofit().create(DeleteOrderService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(true) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
