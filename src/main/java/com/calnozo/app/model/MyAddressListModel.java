/*
 * Loads the user's address list with a request that takes no arguments. It emits the list from a
 * successful response, or a LogicException with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Address;
import com.calnozo.app.model.protocol.service.MyAddressListService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 收货地址
 */

public class MyAddressListModel extends BaseModel {

    public Observable<List<Address>> get() {

        return getRetrofit().create(MyAddressListService.class)
                .get()
                .flatMap(response -> {
                    // Only the success flag is checked here; the data list is passed on as
                    // received, with no null check or copy.
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
