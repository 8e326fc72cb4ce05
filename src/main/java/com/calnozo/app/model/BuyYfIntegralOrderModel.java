/*
 * Creates an order to buy an integral amount. It posts buy_num as JSON and emits the order data
 * from a successful reply. A failed reply becomes a LogicException with the server's code and
 * message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.BuyYfIntegralOrderResponseBean;
import com.calnozo.app.model.protocol.service.CreateBuyYfIntegralOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：购买积分自动创建订单
 */
public class BuyYfIntegralOrderModel extends BaseModel {
    public Observable<BuyYfIntegralOrderResponseBean> post(int buy_num) {
        Map<String, Object> content = new HashMap<>();
        content.put("buy_num",buy_num);
        return getRetrofit()
                .create(CreateBuyYfIntegralOrderService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    if(result.isSuccess()){
                        // The data is passed on unchecked. If it is null, Observable.just throws
                        // NullPointerException and the stream errors.
                        return Observable.just(result.getData());
                    }else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }
}
