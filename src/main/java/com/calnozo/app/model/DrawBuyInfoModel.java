/*
 * Fetches the DrawBuyInfo record for one draw issue id from the integral draw buy-info service.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.DrawBuyInfo;
import com.calnozo.app.model.protocol.service.IntegralDrawBuyInfoService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DrawBuyInfoModel extends BaseModel {

    public Observable<DrawBuyInfo> post(int issue_id) {
        Map<String, Object> content = new HashMap<>();
        content.put("issue_id", issue_id);
          // The issue id is the only parameter. A successful reply emits its data directly, and
          // any other reply becomes a LogicException with the server's code and message.
          return getRetrofit().create(IntegralDrawBuyInfoService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
