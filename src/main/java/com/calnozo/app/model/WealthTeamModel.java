/*
 * Fetches the summary of the user's team by posting an empty JSON object and emits the data part
 * of the reply. A failed reply becomes a LogicException instead.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.WealthTeamMsgBean;
import com.calnozo.app.model.protocol.service.WealthTeamService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的团队
 */

public class WealthTeamModel extends BaseModel {

    /**
     * Created once in the constructor. Nothing shown ever adds entries, so every call sends the
     * same empty body.
     */
    Map<String, Object> content;

    public WealthTeamModel() {
        content = new HashMap<>();
    }

    public Observable<WealthTeamMsgBean> post() {
        return getRetrofit().create(WealthTeamService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Only the data part of the reply is passed on; the code and message are
                        // dropped on success.
                        return Observable.just(response.getData());
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
