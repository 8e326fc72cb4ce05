/*
 * Cancels a seller's publish entry by id, emitting true when the server reports success and a
 * LogicException carrying its code and message otherwise.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.protocol.service.SellerCancelPublishService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 卖家取消发布
 */

public class SellerCancelPublishModel extends BaseModel {

    public Observable<Boolean> post(int publish_id) {
        Map<String, Object> content = new HashMap<>();
        // Only publish_id is sent, and no other state is read or changed here.
        content.put("publish_id", publish_id);

        return getRetrofit().create(SellerCancelPublishService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Any data in the response is ignored.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }
}
