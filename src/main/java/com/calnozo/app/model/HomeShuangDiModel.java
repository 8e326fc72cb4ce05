/*
 * Fetches ShuangDi goods and wraps them in a new HomeContent via setGoods, emitting a list with
 * that one item, an empty list when the data is null, or a LogicException when the response fails.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.HomeContent;
import com.calnozo.app.model.protocol.service.HomeShuangDiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomeShuangDiModel extends BaseModel {

    public Observable<List<HomeContent>> get() {
        return getRetrofit().create(HomeShuangDiService.class)
                .get()
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // The wrapper is built first but only added when data is present, so null
                        // data yields an empty list, not an empty wrapper.
                        HomeContent homeContent = new HomeContent();
                        homeContent.setGoods(response.getData());
                        List<HomeContent> list = new ArrayList<>();
                        if (response.getData() != null) {
                            list.add(homeContent);
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }

}
