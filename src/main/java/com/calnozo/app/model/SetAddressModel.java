/*
 * Changes a saved address through one service shared by two actions. The type key selects the
 * action, and addressId names the address. Both methods build their map, serialise it with
 * FastJsonUtil and report true on success or a LogicException carrying the server's code and
 * message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.SetAddressService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置收货地址信息
 */

public class SetAddressModel extends BaseModel {

    public Observable<Boolean> delete(int addressId) {

        Map<String, Object> content = new HashMap<>();
        // The type value is the only difference between this request and the one setDefault sends.
        content.put("type", "delete");
        content.put("addressId", addressId);

        return getRetrofit().create(SetAddressService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }

    public Observable<Boolean> setDefault(int addressId) {

        Map<String, Object> content = new HashMap<>();
        // This request is identical to delete's except that type is "default".
        content.put("type", "default");
        content.put("addressId", addressId);

        return getRetrofit().create(SetAddressService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Response data is ignored in both actions.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
