/*
 * Fetches the TransferFeesBean for a type value and emits it only when the reply both succeeds and
 * carries data.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TransferFeesBean;
import com.calnozo.app.model.protocol.service.TransferFeesService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TransferFeesModel extends BaseModel {

    public Observable<TransferFeesBean> post(int type) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type", type);
        return getRetrofit().create(TransferFeesService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    // A successful reply with no data also ends in a LogicException built from
                    // that reply's code and message, so subscribers never receive a null fee
                    // object.
                    if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                        return Observable.just(baseResponse.getData());
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
