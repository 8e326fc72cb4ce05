/*
 * Adds goods to the cart. It builds a JSON body from the goods id, quantity, optional spec key and
 * store, and posts it through the shared Retrofit. The server reply becomes true on success.
 * Otherwise the stream errors with LogicException carrying the server's code and message, which
 * ErrorHandlerObserver routes to onLogicError.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.GoodsSpecRelation;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.protocol.service.AddCartService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：加入购物车
 */
public class AddCartModel extends BaseModel {

    public Observable<Boolean> post(int goodsId, int goodsNum, GoodsSpecRelation goodsSpecRelation, StoreType storeType){
        Map<String, Object> content = new HashMap<>();
        content.put("goodsId", goodsId);
        content.put("goodsNum", goodsNum);
        // Without a selected spec relation, the key is stored as null rather than skipped.
        content.put("specKey", goodsSpecRelation != null ? goodsSpecRelation.getKey() : null);
        // storeType must be non-null, since value() is called on it directly.
        content.put("shop", storeType.value());
        return getRetrofit()
                .create(AddCartService.class)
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
