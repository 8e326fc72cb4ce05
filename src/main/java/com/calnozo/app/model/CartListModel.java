/*
 * Fetches the cart contents with a bodiless post. It emits a list of goods, or a LogicException
 * carrying the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.CartGoods;
import com.calnozo.app.model.protocol.service.CartListService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CartListModel extends BaseModel {

    public Observable<List<CartGoods>> post() {
        return getRetrofit()
                .create(CartListService.class)
                .post()
                .flatMap(result -> {
                    if(result.isSuccess()){
                        // Copies into a new list, so the emitted list is never null. For example,
                        // a successful reply with null data emits an empty list.
                        List<CartGoods> details = new ArrayList<>();
                        if(result.getData() != null){
                            details.addAll(result.getData());
                        }
                        return Observable.just(details);
                    } else {
                        return Observable.error(new LogicException(result.getCode(),result.getMessage()));
                    }
                });

    }
}
