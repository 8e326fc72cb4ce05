/*
 * Submits a phone number, the code given for it and an operation value to the verification check
 * service, and emits true when the server accepts the combination.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.CheckPhoneVerifyService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CheckPhoneVerifyModel extends BaseModel {

    public Observable<Boolean> post(String phone,String code,int operation) {
        Map<String, Object> content = new HashMap<>();
        content.put("phone", phone);
        content.put("code",code);
        content.put("operation",operation);
         // A wrong or rejected code is reported through onError as a LogicException carrying the
         // server's code and message, never as a false value.
         return getRetrofit().create(CheckPhoneVerifyService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(true) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
