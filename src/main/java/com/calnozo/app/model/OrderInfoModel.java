/*
 * Sends the goods to be ordered and emits the server's confirmation data. A LogicException with
 * the server's code and message is emitted when the call does not succeed.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.ConfirmOrderResponse;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.protocol.service.OrderInfoService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */

public class OrderInfoModel extends BaseModel {

    public Observable<ConfirmOrderResponse> post(List<OrderInfoRequest> list) {
        Map<String, Object> content = new HashMap<>();
        // The whole list is nested under the single key goods, so each OrderInfoRequest is
        // serialised inside that array rather than as top-level fields.
        content.put("goods", list);

        return getRetrofit().create(OrderInfoService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Data is passed through unchecked, and only the success flag decides between
                    // value and error.
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage())
                    );
                });
    }
}
