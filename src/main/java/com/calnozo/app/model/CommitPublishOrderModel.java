/*
 * Commits a publish order by posting a demand id and a match id in one request, and emits true
 * once the service reports success.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.CommitPublishOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CommitPublishOrderModel extends BaseModel {

    public Observable<Boolean> post(int demand_id, int match_id) {
        Map<String, Object> content = new HashMap<>();
        content.put("demand_id", demand_id);
        content.put("match_id",match_id);
        // The reply's data is ignored, and a failed reply becomes a LogicException carrying the
        // server's code and message, not a false value.
        return getRetrofit().create(CommitPublishOrderService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(true) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
