/*
 * Transfers points to another user, who is identified by phone number rather than id, and emits
 * true on success. A rejected transfer ends the stream with a LogicException.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.YfTransferIntegralService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * yf积分-积分转赠
 */

public class YfTransferIntegralModel extends BaseModel {

    public YfTransferIntegralModel() {
        super();
    }

    /**
     * The body carries transfer_num and receiver_phone as given. Neither the count nor the phone
     * format is checked here, so a bad value only shows up as a server rejection.
     */
    public Observable<Boolean> post(int transfer_num, String receiver_phone) {
        Map<String, Object> content = new HashMap<>();
        content.put("transfer_num", transfer_num);
        content.put("receiver_phone", receiver_phone);
        return getRetrofit().create(YfTransferIntegralService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
