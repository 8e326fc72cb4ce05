/*
 * Asks the server to give a number of online coins to another user by id, and reports only
 * success. A reply that is not a success ends the stream with a LogicException.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.WealthGiveOnlineMoneyService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单填写-赠送线上财币
 */

public class WealthGiveOnlineMoneyModel extends BaseModel {

    public WealthGiveOnlineMoneyModel() {
        super();
    }

    /**
     * Both ints go into the JSON body as they are. Nothing here checks that give_num is positive
     * or that the receiver exists; the server decides.
     */
    public Observable<Boolean> post(int receive_user_id, int give_num) {
        Map<String, Object> content = new HashMap<>();
        content.put("receive_user_id", receive_user_id);
        content.put("give_num", give_num);
        return getRetrofit().create(WealthGiveOnlineMoneyService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        // On failure the Observable emits no value at all, only this error
                        // carrying the server's code and message.
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
