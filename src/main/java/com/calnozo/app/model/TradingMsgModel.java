/*
 * Requests a TradingMsgBean for a given type value and emits the data of a successful reply. The
 * type is the only field in the posted JSON.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingMsgBean;
import com.calnozo.app.model.protocol.service.TradingMsgService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TradingMsgModel extends BaseModel{

    public Observable<TradingMsgBean> post(int type) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type",type);
        return getRetrofit().create(TradingMsgService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    }
                    // Any other reply ends the stream with a LogicException made from the server's
                    // code and message.
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
