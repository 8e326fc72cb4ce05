/*
 * Asks the button-power service about one button id and emits the CheckButtonPower record from the
 * reply.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CheckButtonPower;
import com.calnozo.app.model.protocol.service.CheckButtonPowerService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CheckButtonPowerModel extends BaseModel {

    public Observable<CheckButtonPower> post(int button_id) {
        Map<String, Object> content = new HashMap<>();
        content.put("button_id",button_id);
         // A reply counts as success only when isSuccess is true and its data is non-null. A
         // successful reply with no data still becomes a LogicException, so subscribers never
         // receive a null record.
         return getRetrofit().create(CheckButtonPowerService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() && baseResponse.getData() != null ? Observable.just(baseResponse.getData()) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
