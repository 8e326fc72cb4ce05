/*
 * Queries the version-check service with an empty parameter map and emits the CheckVersionBean
 * taken from the reply.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CheckVersionBean;
import com.calnozo.app.model.protocol.service.CheckVersionService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CheckVersionModel extends BaseModel {

    public Observable<CheckVersionBean> post() {
        Map<String, Object> content = new HashMap<>();
         // The serialized empty map is still sent as the request body. Success is judged by
         // isSuccess alone, and a failure becomes a LogicException with the server's code and
         // message.
         return getRetrofit().create(CheckVersionService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()): Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
