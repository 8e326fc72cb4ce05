/*
 * Fetches the user's data summary with an argument-free request and emits the data, or a
 * LogicException carrying the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.PersonData;
import com.calnozo.app.model.protocol.service.PersonDataService;

import io.reactivex.Observable;

/**
 * 个人数据汇总
 *
 */

public class PersonDataModel extends BaseModel {

    public Observable<PersonData> post() {

        // Unlike most models here, no request map is built, because the service's post takes no
        // argument.
        return getRetrofit().create(PersonDataService.class)
                .post()
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
