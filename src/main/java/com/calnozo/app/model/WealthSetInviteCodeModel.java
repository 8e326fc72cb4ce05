/*
 * Sends the user's chosen invite code to the server under the key invite_code and emits true when
 * the server accepts it. A rejection surfaces as a LogicException that carries the server's code
 * and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.WealthSetInviteCodeService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单填写-设置邀请码
 */

public class WealthSetInviteCodeModel extends BaseModel {

    public WealthSetInviteCodeModel() {
        super();
    }

    public Observable<Boolean> post(String inviteCode) {
        Map<String, Object> content = new HashMap<>();
        // The code is put in the body unchecked, so a null or empty value is still sent.
        content.put("invite_code", inviteCode);
        return getRetrofit().create(WealthSetInviteCodeService.class)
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
