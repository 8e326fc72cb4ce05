/*
 * Fetches VipGoods from the server, sending an empty JSON object as the request body.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.VipGoods;
import com.calnozo.app.model.protocol.service.VipGoodsService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class VipGoodsModel extends BaseModel {

    public Observable<VipGoods> post() {
        Map<String, Object> dataMap = new HashMap<>();
        return getRetrofit().create(VipGoodsService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    // A successful reply's data is emitted as is; otherwise the stream ends with a
                    // LogicException carrying the server's code and message.
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
