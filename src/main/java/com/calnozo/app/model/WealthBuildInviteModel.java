/*
 * Sends a request that links the user to an inviter and reports only whether the server accepted
 * it. The inviter's mobile and, when present, the inviter's code go as one JSON string to the
 * invite-relation service.
 */
package com.calnozo.app.model;

import android.text.TextUtils;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.WealthBuildInviteService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单填写-建立邀请关系
 */

public class WealthBuildInviteModel extends BaseModel {

    public WealthBuildInviteModel() {
        super();
    }

    public Observable<Boolean> post(String inviter_mobile, String inviter_code) {
        Map<String, Object> content = new HashMap<>();
        content.put("inviter_mobile", inviter_mobile);
        // A null or empty code is left out of the body, not sent as an empty value.
        if (!TextUtils.isEmpty(inviter_code)) {
            content.put("inviter_code", inviter_code);
        }
        return getRetrofit().create(WealthBuildInviteService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        // A rejected reply never emits false: it becomes a LogicException with the
                        // server's code and message, so callers handle it in onError.
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
