/*
 * Asks the server for the payment request of one order, sending a fixed payType, and emits the
 * WXPayRequest data from a successful reply.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.WXPayService;
import com.calnozo.app.sdk.wxpay.WXPayRequest;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WXPayModel extends BaseModel {
    public Observable<WXPayRequest> post(int order_id) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("payType","WechatPay");
        // The int parameter order_id is sent under the camel-case key orderId, unlike the
        // snake_case keys used by other models in this package.
        dataMap.put("orderId", order_id);
        return getRetrofit().create(WXPayService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if(baseResponse.isSuccess()) {
                       return Observable.just(baseResponse.getData());
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
