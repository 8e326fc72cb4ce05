/*
 * Fetches bank information with an empty JSON object as the body. It emits the data only when the
 * reply is successful and carries data.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BankMsgBean;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.protocol.service.BankMsgService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BankMsgModel extends BaseModel {
    public Observable<BankMsgBean> post() {
        Map<String, Object> content = new HashMap<>();
        return getRetrofit()
                .create(BankMsgService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    // A successful reply with null data is also turned into a LogicException, so
                    // subscribers never receive null and Observable.just never throws here.
                    if(result.isSuccess() && result.getData() != null){
                        return Observable.just(result.getData());
                    }else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }
}
