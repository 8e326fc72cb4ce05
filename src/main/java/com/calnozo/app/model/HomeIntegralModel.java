/*
 * Fetches the Integral home section content and emits it as a one-item list, or an empty list when
 * no data comes back; a response that reports failure is turned into a LogicException error.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.HomeContent;
import com.calnozo.app.model.protocol.service.HomeIntegralService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐积分宝.
 */
public class HomeIntegralModel extends BaseModel {

    public Observable<List<HomeContent>> get() {
        return getRetrofit().create(HomeIntegralService.class)
                .get()
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<HomeContent> list = new ArrayList<>();
                        if (response.getData() != null) {
                            // A single HomeContent is wrapped so the caller always receives a
                            // list.
                            list.add(response.getData());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }

}
