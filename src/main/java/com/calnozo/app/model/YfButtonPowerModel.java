/*
 * Asks the server which point-related buttons the user may use and emits the data part of the
 * reply as a YfButtonPowerBean. A rejection becomes a LogicException.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.YfButtonPowerBean;
import com.calnozo.app.model.protocol.service.YfButtonPowerService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * yf积分-按钮权限
 */

public class YfButtonPowerModel extends BaseModel {

    public YfButtonPowerModel() {
        super();
    }

    public Observable<YfButtonPowerBean> post() {
        // The request takes no parameters; a new empty map is serialized to an empty JSON object
        // on each call.
        Map<String, Object> content = new HashMap<>();
        return getRetrofit().create(YfButtonPowerService.class)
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
