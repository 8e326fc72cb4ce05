/*
 * Fetches a HandicapBase record from its service with an empty parameter map. It emits the reply's
 * data on success and a LogicException with the server's code and message otherwise.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.HandicapBase;
import com.calnozo.app.model.protocol.service.HandicapBaseService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class HandicapBaseModel extends BaseModel {

    public Observable<HandicapBase> post() {
        Map<String, Object> content = new HashMap<>();
        // The empty map is still serialized and sent as the request body.
        return getRetrofit().create(HandicapBaseService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
