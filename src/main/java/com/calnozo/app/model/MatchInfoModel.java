/*
 * Fetches one match record by posting its match and demand ids. The service's wrapped response
 * becomes either the data object or a LogicException carrying the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.MatchInfoBean;
import com.calnozo.app.model.protocol.service.MatchInfoService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 抢购订单详情
 */

public class MatchInfoModel extends BaseModel {

    public Observable<MatchInfoBean> post(int match_id, int demand_id) {

        // Both ids go into the request map under these exact keys, so every call sends both of
        // them.
        Map<String, Object> content = new HashMap<>();
        content.put("match_id", match_id);
        content.put("demand_id", demand_id);

        return getRetrofit().create(MatchInfoService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // A success flag alone is not enough: a successful response with null data
                    // still becomes an error, so subscribers never receive null.
                    if (response.isSuccess() && response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage())
                    );
                });
    }
}
