/*
 * Fetches the DrawDetail record for one issue id from the integral draw detail service.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.DrawDetail;
import com.calnozo.app.model.protocol.service.IntegralDrawDetailService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DrawDetailModel extends BaseModel {

    public Observable<DrawDetail> post(int issue_id) {
        Map<String, Object> content = new HashMap<>();
        content.put("issue_id", issue_id);
          // The request has the same shape as the buy-info one but goes to a different service.
          // Success emits the reply's data, and failure becomes a LogicException with code and
          // message.
          return getRetrofit().create(IntegralDrawDetailService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() ? Observable.just(baseResponse.getData()) : Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
