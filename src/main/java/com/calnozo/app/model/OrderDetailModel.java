/*
 * Fetches the details of one order by id and emits the response data. A LogicException carrying
 * the server's code and message is emitted when the call does not succeed.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.OrderDetailResponse;
import com.calnozo.app.model.protocol.service.OrderDetailService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单信息
 */

public class OrderDetailModel extends BaseModel {

    public Observable<OrderDetailResponse> post(int orderId) {

        Map<String, Object> content = new HashMap<>();
        // The id is sent under the key order_id.
        content.put("order_id", orderId);

        return getRetrofit().create(OrderDetailService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Only the success flag is checked; the data object is passed on as received,
                    // without the null check that some sibling models apply.
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage())
                    );
                });
    }
}
