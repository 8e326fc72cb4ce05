/*
 * Fetches the spec data of a goods item and caches each successful reply by goods id for the life
 * of the model, so later calls for the same id are answered without a request. Only non-null
 * successful data is stored. Failures are not cached, so the next call asks the server again.
 */
package com.calnozo.app.model;

import android.util.SparseArray;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.GoodsSpecResponse;
import com.calnozo.app.model.protocol.service.GoodsSpecService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsSpecModel extends BaseModel {

    // spec responses already loaded, keyed by goods id
    private SparseArray<GoodsSpecResponse> map = new SparseArray<>();

    public Observable<GoodsSpecResponse> get(int goodsId) {
        Observable result;
        // The cache is checked when get is called, not when the Observable is subscribed. Two
        // calls made for the same id before the first reply arrives therefore both go to the
        // network.
        if (map == null || map.get(goodsId) == null) {
            Map<String, Object> content = new HashMap<>();
            content.put("goods_id", goodsId);
            result = getRetrofit().create(GoodsSpecService.class).get(FastJsonUtil.toJSONString(content))
                    .flatMap(response -> {
                        Observable result1;
                        if (response.isSuccess() && response.getData() != null) {
                            GoodsSpecResponse goodsSpecResponse = response.getData();
                            map.put(goodsId, goodsSpecResponse);
                            result1 = Observable.just(goodsSpecResponse);
                        } else {
                            result1 = Observable.error(new LogicException(response.getCode(), response.getMessage()));
                        }
                        return result1;
                    });
        } else {
            result = Observable.just(map.get(goodsId));
        }
        return result;
    }

}
