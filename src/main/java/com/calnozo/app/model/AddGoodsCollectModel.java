/*
 * Adds a goods item to the user's collection. It posts the goods id and source store as JSON and
 * maps a successful reply to true. A failed reply becomes a LogicException with the server's code
 * and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.protocol.service.AddGoodsCollectService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：收藏商品
 */
public class AddGoodsCollectModel extends BaseModel {

    public Observable<Boolean> post(int goodsId, StoreType storeType){
        Map<String, Object> content = new HashMap<>();
        // This endpoint uses snake_case keys ("goods_id", "fromshop"), unlike the camelCase keys
        // of the add-cart request.
        content.put("goods_id", goodsId);
        content.put("fromshop", storeType.value());
        return getRetrofit()
                .create(AddGoodsCollectService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    if(baseResponse.isSuccess()){
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                    }
                });
    }

}
