/*
 * Requests a verification code for a phone number through one service, in two variants that differ
 * only in whether an operation value is sent. Each builds a map, serialises it with FastJsonUtil
 * and reduces a successful response to true. Failures become a LogicException with the server's
 * code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.PhoneCodeService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码
 */
public class PhoneCodeModel extends BaseModel {

    /**
     * This form sends only the phone key; the operation key is absent from the request, not zero.
     */
    public Observable<Boolean> get(String phone) {

        Map<String, Object> content = new HashMap<>();
        content.put("phone", phone);

        return getRetrofit().create(PhoneCodeService.class)
                .get(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }

    /**
     * @param phone     手机号码
     * @param operation 操作类型
     */
    public Observable<Boolean> get(String phone, int operation) {

        // Builds the same map as the one-argument form, plus operation passed through unchanged.
        Map<String, Object> content = new HashMap<>();
        content.put("phone", phone);
        content.put("operation", operation);

        return getRetrofit().create(PhoneCodeService.class)
                .get(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Any returned data is discarded, in both variants.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
