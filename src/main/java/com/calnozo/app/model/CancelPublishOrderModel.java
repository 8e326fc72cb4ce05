/*
 * Cancels a published order by posting its id as "order_id". It emits true for a successful reply,
 * or a LogicException carrying the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.protocol.service.CancelPublishOrderService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CancelPublishOrderModel extends  BaseModel{
    public Observable<Boolean> post(int order_id){
        Map<String,Object> content = new HashMap<>();
        content.put("order_id",order_id);
        return getRetrofit()
                .create(CancelPublishOrderService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result ->{
                    if(result.isSuccess()){
                        // Only the success flag is checked, and the reply's data is ignored.
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(result.getCode(), result.getMessage()));
                    }
                });
    }
}
