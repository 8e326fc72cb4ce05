/*
 * Cancels an order by posting its id as "order_id". It emits true on success and a LogicException
 * with the server's code and message otherwise.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.protocol.service.CancelOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CancelOrderModel extends BaseModel {

    public Observable<Boolean> post(int orderId){
        Map<String, Object> content = new HashMap<>();
        content.put("order_id", orderId);
        return getRetrofit()
                .create(CancelOrderService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    if(result.isSuccess()){
                        // No reply data is read, so a successful reply with null data still yields
                        // true.
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }

}
