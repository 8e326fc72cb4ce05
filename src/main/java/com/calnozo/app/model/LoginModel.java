/*
 * Signs in with phone and password, sending the app version and device type from RequestParameter,
 * then hands the phone and response data to SessionManager. It emits true only when the server
 * reports success and the session then reports being logged in.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.RequestParameter;
import com.calnozo.app.model.protocol.service.SignInService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel {

    public Observable<Boolean> signIn(String phone, String password) {
        Map<String, Object> content = new HashMap<>();
        content.put("loginNo", phone);
        content.put("password", password);
        content.put("loginVersion", RequestParameter.getInstance().appVersion);
        content.put("loginDeviceNum", RequestParameter.getInstance().deviceType);
        return getRetrofit().create(SignInService.class)
                .signIn(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // 登陆成功
                        SessionManager.getInstance().signIn(phone, baseResponse.getData());
                        // If the session is still not logged in after a successful response,
                        // control falls to the error below, which carries that response's code and
                        // message.
                        if (SessionManager.getInstance().getIsLogin()) {
                            return Observable.just(true);
                        }
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
