/*
 * Sends a password together with an operation value to the pay-password check service and emits
 * true if the server accepts them.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.CheckPayPswService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CheckPayPswModel extends BaseModel {

    public Observable<Boolean> post(String password, int operation) {
        Map<String, Object> content = new HashMap<>();
        content.put("password", password);
        content.put("operation",operation);
         // A rejection arrives as an error, not as false: a failed reply becomes a LogicException
         // with the server's code and message, so callers must handle onError.
         return getRetrofit().create(CheckPayPswService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(true) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
