/*
 * Fetches the home coupon content and emits it wrapped in a list of at most one item; with no data
 * the list is empty, and a failed response becomes a LogicException with the server's code and
 * message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.HomeContent;
import com.calnozo.app.model.protocol.service.HomeCouponService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐优惠券
 */
public class HomeCouponModel extends BaseModel {

    public Observable<List<HomeContent>> get() {
        return getRetrofit().create(HomeCouponService.class)
                .get()
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<HomeContent> list = new ArrayList<>();
                        if (response.getData() != null) {
                            // The response data is one HomeContent, so it is added rather than
                            // merged.
                            list.add(response.getData());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }

}
