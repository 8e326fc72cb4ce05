/*
 * Posts the store type as fromshop and emits the IntegralCount from a successful response, or a
 * LogicException with the response code and message otherwise.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.IntegralCount;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.protocol.service.IntegralCountService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IntegralCountModel extends BaseModel {
    public Observable<IntegralCount> post(StoreType storeType) {
        Map<String, Object> content = new HashMap<>();
        // storeType must not be null, as value() is called on it before any request is built.
        content.put("fromshop", storeType.value());
        return getRetrofit().create(IntegralCountService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }
}
