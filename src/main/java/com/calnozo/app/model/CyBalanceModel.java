/*
 * Loads a CyBalanceBean from the balance service. The request carries an empty parameter map, and
 * any reply that is not successful becomes a LogicException with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CyBalanceBean;
import com.calnozo.app.model.protocol.service.CyBalanceService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CyBalanceModel extends BaseModel {

    public Observable<CyBalanceBean> post() {
        Map<String, Object> content = new HashMap<>();
         return getRetrofit().create(CyBalanceService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()): Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
