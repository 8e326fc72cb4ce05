/*
 * Looks up another user's profile by mobile number and emits it, or a LogicException carrying the
 * server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.OtherUserInfo;
import com.calnozo.app.model.protocol.service.OtherUserInfoService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OtherUserInfoModel extends BaseModel {

    public Observable<OtherUserInfo> post(String mobile) {

        Map<String, Object> content = new HashMap<>();
        // The number is sent as given under the key mobile; no formatting or validation happens
        // here.
        content.put("mobile", mobile);

        return getRetrofit().create(OtherUserInfoService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // A successful response with null data is also turned into an error, so
                    // subscribers always receive a non-null profile.
                    if (response.isSuccess() && response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
