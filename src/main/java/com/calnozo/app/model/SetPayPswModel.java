/*
 * Posts a new payment password to the server and turns the reply into a one-value stream.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.SetPayPswService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SetPayPswModel extends BaseModel {

    public Observable<Boolean> post(String psw) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("password", psw);
        return getRetrofit().create(SetPayPswService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    // A failed reply never emits false: the stream ends with a LogicException
                    // holding the server's code and message, so subscribers see either true or an
                    // error.
                    if (baseResponse.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
