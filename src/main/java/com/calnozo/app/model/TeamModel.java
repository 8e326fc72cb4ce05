/*
 * Fetches the Team record for one user id from the server. The id goes out under the JSON key
 * userId, and a successful reply's data object is emitted as is.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Team;
import com.calnozo.app.model.protocol.service.TeamService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

//团队
public class TeamModel extends BaseModel {
    public Observable<Team> post(String userId) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        return getRetrofit().create(TeamService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(baseResponse.getData());
                    }
                    // An unsuccessful reply ends the stream with a LogicException built from the
                    // server's code and message.
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
