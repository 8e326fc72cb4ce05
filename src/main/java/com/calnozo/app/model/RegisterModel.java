/*
 * Registers a phone number with a verification code and treats the new account as signed in. The
 * response data is handed to SessionManager, and true is emitted only if the session then reports
 * a login.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.service.RegisterService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */

public class RegisterModel extends BaseModel {

    public Observable<Boolean> post(String phone, String code) {
        Map<String, Object> content = new HashMap<>();
        content.put("phone", phone);
        content.put("code", code);

        return getRetrofit().create(RegisterService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()){
                        // Sign-in happens inside the mapping step, so the session is set as soon
                        // as a successful response arrives.
                        SessionManager.getInstance().signIn(phone, response.getData());
                        // A successful response that still leaves no login ends in a
                        // LogicException built from that response's code and message.
                        if (SessionManager.getInstance().getIsLogin()) {
                            return Observable.just(true);
                        }
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
