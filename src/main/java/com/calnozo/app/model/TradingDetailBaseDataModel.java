/*
 * Fetches a single TradingListV2Bean for one demand_id, the same entry type that TradingListModel
 * pages through. The id is the only JSON field sent, and a successful reply's data object is
 * emitted as is.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingListV2Bean;
import com.calnozo.app.model.protocol.service.TradingDetailBaseDataService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TradingDetailBaseDataModel extends BaseModel {
    public Observable<TradingListV2Bean> post(int demand_id) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("demand_id",demand_id);
        return getRetrofit().create(TradingDetailBaseDataService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    }
                    // A reply that is not successful ends the stream with a LogicException holding
                    // the server's code and message.
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
