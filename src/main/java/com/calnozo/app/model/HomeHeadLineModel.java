/*
 * Requests a capped number of head-line items for the home page by posting a JSON body and emits
 * them as a list, empty when the response has no data, or a LogicException when it reports
 * failure. Unlike the paged head-line list, it keeps no state and asks for no page.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.HeadLineBean;
import com.calnozo.app.model.protocol.service.HomeHeadLineListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐头条新闻
 */
public class HomeHeadLineModel extends BaseModel {

    public Observable<List<HeadLineBean>> post() {
        Map<String, Object> content = new HashMap<>();
        // Sent as max_num; the value 20 is fixed here, with no paging.
        content.put("max_num", 20);
        return getRetrofit().create(HomeHeadLineListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<HeadLineBean> list = new ArrayList<>();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }

}
