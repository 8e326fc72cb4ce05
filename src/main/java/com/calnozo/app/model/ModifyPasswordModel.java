/*
 * Changes the password for the account identified by phone, using a verification code. The result
 * is true on success or a LogicException carrying the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.ModifyPasswordService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordModel extends BaseModel {

    public Observable<Boolean> modify(String phone, String password, String verifyCode) {
        Map<String, Object> content = new HashMap<>();
        // The phone number is sent under the key loginNo, not phone as in the other request maps
        // here, so keep this key name when editing.
        content.put("loginNo", phone);
        content.put("password", password);
        content.put("code", verifyCode);

        return getRetrofit().create(ModifyPasswordService.class)
                .modify(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Returned data is ignored, and false is never emitted; failure only arrives
                    // as an error.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
