/*
 * Sends a whole User object to the server under the key userInfo and, on success, stores that same
 * object as the session's user.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.service.UpdateUserInfoService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoModel extends BaseModel {

    public Observable<Boolean> update(User user) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userInfo", user);
        return getRetrofit().create(UpdateUserInfoService.class).update(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // The session takes the caller's object only after the server accepts it.
                        // On failure the session keeps its old user and the stream errors with a
                        // LogicException.
                        SessionManager.getInstance().setUserInfo(user);
                        return Observable.just(true);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }

}
