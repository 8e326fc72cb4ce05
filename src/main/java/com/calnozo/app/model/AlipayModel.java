/*
 * Requests a payment string for an order, with payType fixed to "AliPay". A successful reply emits
 * its string data, and a failed one becomes a LogicException with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.protocol.service.AlipayService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AlipayModel extends BaseModel {

    public Observable<String> post(int orderId){
        Map<String, Object> content = new HashMap<>();
        content.put("payType", "AliPay");
        content.put("orderId", orderId);
        return getRetrofit()
                .create(AlipayService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    if(result.isSuccess()){
                        // A null data string on success makes Observable.just throw
                        // NullPointerException, which surfaces as a stream error.
                        return Observable.just(result.getData());
                    } else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }

}
