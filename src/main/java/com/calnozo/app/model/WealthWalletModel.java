/*
 * Fetches the user's wallet by posting an empty JSON body and emits the data part of the reply. A
 * non-success reply ends the stream with a LogicException holding the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.WealthWalletBean;
import com.calnozo.app.model.protocol.service.WealthWalletService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的钱包
 */

public class WealthWalletModel extends BaseModel {

    /**
     * This map stays empty for the instance's lifetime, since nothing shown fills it, so every
     * post sends an empty object.
     */
    Map<String, Object> content;

    public WealthWalletModel() {
        content = new HashMap<>();
    }

    public Observable<WealthWalletBean> post() {
        return getRetrofit().create(WealthWalletService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
