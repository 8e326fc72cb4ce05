/*
 * Fetches one address by id. It sends the id as a JSON string and emits the reply's data object on
 * success. A failed reply becomes a LogicException with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Address;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.protocol.service.AddressDetailService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AddressDetailModel extends BaseModel {

    public Observable<Address> get(String addressId) {
        Map<String, Object> content = new HashMap<>();
        content.put("addressId", addressId);
        return getRetrofit()
                .create(AddressDetailService.class)
                .get(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    if(result.isSuccess()){
                        // If a successful reply has null data, Observable.just throws
                        // NullPointerException inside flatMap. The stream then errors with it, and
                        // the error handler shows its generic message.
                        return Observable.just(result.getData());
                    } else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }

}
