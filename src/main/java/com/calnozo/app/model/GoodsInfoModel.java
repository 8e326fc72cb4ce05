/*
 * Fetches the details of one goods item through the goods-info service's get call, and emits the
 * GoodsInfo from the reply.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.GoodsInfo;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.protocol.service.GoodsInfoService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsInfoModel extends BaseModel {

    public Observable<GoodsInfo> get(StoreType storeType, int goodsId) {
        Map<String, Object> content = new HashMap<>();
        // storeType must not be null, because its value() is read while the map is built, before
        // any request is made.
        content.put("fromshop", storeType.value());
        content.put("goods_id", goodsId);
        // A failed reply becomes a LogicException with the server's code and message.
        return getRetrofit().create(GoodsInfoService.class).get(FastJsonUtil.toJSONString(content))
                .flatMap(response -> response.isSuccess() ? Observable.just(response.getData()) : Observable.error(new LogicException(response.getCode(), response.getMessage())));
    }

}
