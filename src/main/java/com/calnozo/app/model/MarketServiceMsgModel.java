/*
 * Posts an empty map as JSON to the market phone service and emits the MarketServiceMsgBean from a
 * successful response, or a LogicException carrying the response code and message when it fails.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.MarketServiceMsgBean;
import com.calnozo.app.model.protocol.service.GetMarketPhoneService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MarketServiceMsgModel extends BaseModel {

    public Observable<MarketServiceMsgBean> post() {
        Map<String, Object> content = new HashMap<>();
        return getRetrofit().create(GetMarketPhoneService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    // The data is emitted as is, without the empty-list fallback the list models
                    // use.
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    } else {
                        return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                    }
                });
    }
}
