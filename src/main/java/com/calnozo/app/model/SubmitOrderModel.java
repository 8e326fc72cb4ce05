/*
 * Submits an order built from goods entries, an address id, a cart flag and a buyer remark, and
 * emits the server's order response. All four values go into one JSON object posted through
 * SubmitOrderService.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.entity.SubmitOrderResponse;
import com.calnozo.app.model.protocol.service.SubmitOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderModel extends BaseModel {
    public Observable<SubmitOrderResponse> post(List<OrderInfoRequest> dataList, int addressId, boolean fromCart, String buyer_remark
    ){
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("goods", dataList);
        dataMap.put("address_id", addressId);
        // fromCart goes out as an int flag: true gives from_cart 1, false gives 0.
        dataMap.put("from_cart", fromCart ? 1 : 0);
        dataMap.put("buyer_remark", buyer_remark);
        return getRetrofit().create(SubmitOrderService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    // On success the response's data object is passed on as is. Any other reply
                    // becomes a LogicException with the server's code and message, so no order
                    // response is emitted.
                    if(baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
