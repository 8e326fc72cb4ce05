/*
 * Queries the current publishing limits and emits them, or a LogicException with the server's code
 * and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.PublishLimitBean;
import com.calnozo.app.model.protocol.service.PublishLimitService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询发布限制
 *
 */

public class PublishLimitModel extends BaseModel {

    public Observable<PublishLimitBean> post() {
        // No parameters are set, yet the empty map is still serialised, matching the service's
        // single string argument.
        Map<String, Object> content = new HashMap<>();

        return getRetrofit().create(PublishLimitService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Both a failed flag and a missing payload lead to the error branch.
                    if (response.isSuccess() && response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
