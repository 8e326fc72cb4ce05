/*
 * Changes one cart entry through a single endpoint. The delete and edit methods fill in the type
 * field and call post. Each request sends the entry id, type and plus value as JSON. A successful
 * reply yields true, and a failed one becomes a LogicException with the server's code and message.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.protocol.service.CartSetService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：购物车配置
 */
public class CartSetModel extends BaseModel {

    public Observable<Boolean> delete(int id){
        // Sends type "delete" with plus set to null, so the server gets only the id and action.
        return post(id, "delete", null);
    }

    public Observable<Boolean> edit(int id, int plus){
        // Converts the int to a string. For example, edit(7, 2) sends id 7, type "plus" and plus
        // "2".
        return post(id, "plus", plus+"");
    }

    /**
     * Public, so callers may pass any type string, not only the two used by delete and edit.
     */
    public Observable<Boolean> post(int id, String type, String plus){
        Map<String, Object> content = new HashMap<>();
        content.put("id", id);
        content.put("type", type);
        content.put("plus", plus);
        return getRetrofit()
                .create(CartSetService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(result -> {
                    if(result.isSuccess()){
                        return Observable.just(true);
                    } else {
                        return Observable.error(new LogicException(result.getCode(),result.getMessage()));
                    }
                });
    }
}
