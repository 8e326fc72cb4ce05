/*
 * Fetches a CheckWealthPermissions record from its service, sending only an empty parameter map.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CheckWealthPermissions;
import com.calnozo.app.model.protocol.service.CheckWealthPermissionsService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CheckWealthPermissionsModel extends BaseModel {

    public Observable<CheckWealthPermissions> post() {
        Map<String, Object> content = new HashMap<>();
         // Only isSuccess decides the branch here; the reply's data is not checked for null.
         // Failures reach subscribers as a LogicException with the server's code and message.
         return getRetrofit().create(CheckWealthPermissionsService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()): Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
