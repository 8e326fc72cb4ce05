/*
 * Calls the invite info service with no parameters and emits the InviteInfo from a successful
 * response; a response that reports failure is turned into a LogicException carrying its code and
 * message, which subscribers receive as an error.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.InviteInfo;
import com.calnozo.app.model.protocol.service.InviteInfoService;

import io.reactivex.Observable;

public class InviteInfoModel extends BaseModel {

    public Observable<InviteInfo> post() {
        return getRetrofit().create(InviteInfoService.class)
                .post()
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    } else {
                        return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                    }
                });
    }
}
