/*
 * Logs in with a phone number and verification code, then records the session through
 * SessionManager. The Observable emits true only once SessionManager confirms the login.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.service.QuickLoginService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 快速登录
 */

public class QuickLoginModel extends BaseModel {

    public Observable<Boolean> signIn(String phone, String code) {
        Map<String, Object> content = new HashMap<>();
        content.put("phone", phone);
        content.put("code", code);

        return getRetrofit().create(QuickLoginService.class)
                .signIn(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()){
                        // The session is stored before the check, using the phone passed in and
                        // whatever data the server returned.
                        SessionManager.getInstance().signIn(phone, response.getData());
                        // If SessionManager still reports no login after signIn, the call falls
                        // through to the error branch with the response's own code and message,
                        // even though the response succeeded.
                        if (SessionManager.getInstance().getIsLogin()) {
                            return Observable.just(true);
                        }
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
