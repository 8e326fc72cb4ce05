/*
 * Sets the login password for a phone number and emits true on success, or a LogicException with
 * the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.SetLoginPswService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录密码设置
 *
 */

public class SetLoginPswModel extends BaseModel {

    public Observable<Boolean> post(String phone, String password) {

        Map<String, Object> content = new HashMap<>();
        // Unlike ModifyPasswordModel, the phone goes under the key phone, and no verification code
        // is sent.
        content.put("phone", phone);
        content.put("password", password);

        return getRetrofit().create(SetLoginPswService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Any data the server returns is discarded.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
