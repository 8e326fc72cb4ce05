/*
 * Loads one page of the user's point history, filtered by type, and always emits a list on
 * success. Unlike the team member model, it keeps no page counter: the caller passes the page it
 * wants.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.YfIntegralRecordBean;
import com.calnozo.app.model.protocol.service.YfIntegralRecordService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * yf积分-积分流水
 */

public class YfIntegralRecordModel extends BaseModel {

    public YfIntegralRecordModel() {
        super();
    }

    /**
     * The type value is sent as given; its meanings are set by the server. Callers track page_num
     * themselves, for example asking for page 1 on refresh and adding one for each later page.
     */
    public Observable<List<YfIntegralRecordBean>> post(int type, int page_num) {
        Map<String, Object> content = new HashMap<>();
        content.put("type", type);
        content.put("page_num", page_num);
        // The page size is fixed at 10, so a page with fewer than 10 items can be taken as the
        // last one.
        content.put("page_limit", 10);
        return getRetrofit().create(YfIntegralRecordService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<YfIntegralRecordBean> list = new ArrayList<>();
                        // Null data or a null list gives an empty list, never null, so callers can
                        // add the result to their adapter without checks.
                        if (response.getData() != null && response.getData().getList()!= null) {
                            list.addAll(response.getData().getList());
                        }
                        return Observable.just(list);
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
