/*
 * Fetches the earnings summary and emits it, or a LogicException carrying the server's code and
 * message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.ProfitDataBean;
import com.calnozo.app.model.protocol.service.ProfitDataService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 收益数据汇总
 *
 */

public class ProfitDataModel extends BaseModel {

    public Observable<ProfitDataBean> post() {
        // The map stays empty, but it is still serialised and passed to the service, so the call
        // receives the empty map's serialised form rather than no argument.
        Map<String, Object> content = new HashMap<>();

        return getRetrofit().create(ProfitDataService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Success with null data is also an error, so no null reaches subscribers.
                    if (response.isSuccess() && response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
