/*
 * Fetches the user's configuration by posting an empty JSON body and emits the data part of the
 * reply as a WealthUserConfigBean. Failures come through as LogicException.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.WealthUserConfigBean;
import com.calnozo.app.model.protocol.service.WealthUserConfigService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户配置，数据格式：json
 */

public class WealthUserConfigModel extends BaseModel {

    public WealthUserConfigModel() {
    }

    public Observable<WealthUserConfigBean> post() {
        // The map is new and empty on each call, so the body is always an empty JSON object and
        // two calls never share state.
        Map<String, Object> content = new HashMap<>();
        return getRetrofit().create(WealthUserConfigService.class)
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
