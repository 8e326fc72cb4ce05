/*
 * Saves a shipping address by posting all its fields, emitting true on success or a LogicException
 * with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.SaveAddressService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存收货地址
 */

public class SaveAddressModel extends BaseModel {

    public Observable<Boolean> post(String name, String phone, String regionId, String address,
                                    String zipcode, String addressId) {

        // All six values are strings, including regionId and addressId, and they are put into the
        // map as they are, with no checks.
        Map<String, Object> content = new HashMap<>();
        content.put("name", name);
        content.put("phone", phone);
        content.put("regionId", regionId);
        content.put("address", address);
        content.put("zipcode", zipcode);
        // addressId is included on every call, so this model itself makes no distinction between
        // creating and editing an address.
        content.put("addressId", addressId);

        return getRetrofit().create(SaveAddressService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Returned data is ignored.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
