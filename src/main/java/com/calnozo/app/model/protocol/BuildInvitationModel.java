/*
 * Sends an invitation code and an app account to the service as one JSON string, then turns the
 * reply into a single true on success or an error carrying the server's code and message.
 */
package com.calnozo.app.model.protocol;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.BaseModel;
import com.calnozo.app.model.protocol.service.BuildInvitationService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BuildInvitationModel extends BaseModel {

    public Observable<Boolean> post(String code,String app_account){
        Map<String, Object> content = new HashMap<>();
        content.put("code", code);
        content.put("app_account", app_account);
        return getRetrofit().create(BuildInvitationService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap((response) -> {
                    if (response.isSuccess()){
                        return Observable.just(true);
                    }else {
                        // A failed reply becomes a LogicException, so subscribers get it through
                        // onError; the stream never emits false.
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
