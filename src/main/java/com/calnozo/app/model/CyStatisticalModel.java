/*
 * Fetches a CyStatisticalBean from the statistics service using an empty parameter map.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CyStatisticalBean;
import com.calnozo.app.model.protocol.service.CyStatisticalService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CyStatisticalModel extends BaseModel {

    public Observable<CyStatisticalBean> post() {
        Map<String, Object> content = new HashMap<>();
         // Only isSuccess is checked. Any other reply is turned into a LogicException carrying the
         // server's code and message, which subscribers receive through onError.
         return getRetrofit().create(CyStatisticalService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()): Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
