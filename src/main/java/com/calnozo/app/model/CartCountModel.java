/*
 * Fetches the number of items in the cart with a bodiless post. It emits the count, or a
 * LogicException carrying the server's code and message when the reply fails.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CartCount;
import com.calnozo.app.model.protocol.service.CartCountService;

import io.reactivex.Observable;

/**
 * 功能描述：购物车数量
 */
public class CartCountModel extends BaseModel {
    public Observable<Integer> get(){
        return getRetrofit()
                .create(CartCountService.class)
                .post()
                .flatMap(result -> {
                    if(result.isSuccess()){
                        if(result.getData() != null){
                            // Observable.just(int) autoboxes the count, so a null data object is
                            // handled separately below.
                            return Observable.just(result.getData().getCount());
                        } else {
                            // A successful reply with no data counts as an empty cart, so
                            // subscribers get 0 rather than an error.
                            return Observable.just(0);
                        }
                    } else {
                        return Observable.error(new LogicException(result.getCode(),result.getMessage()));
                    }

                });
    }

}
