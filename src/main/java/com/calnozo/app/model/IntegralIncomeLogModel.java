/*
 * Pages through the income log for one store type given at construction: each call posts fromshop,
 * type 0, page_limit and page_num as JSON and emits the page as a list, empty when data is null,
 * or a LogicException when the response fails.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.IntegralIncomeLog;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.protocol.service.IntegralIncomeLogService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralIncomeLogModel extends BaseModel {

    private static final int PER_PAGE = 20;

    private int currentPage = 0;

    private StoreType storeType;

    public IntegralIncomeLogModel(StoreType storeType) {
        this.storeType = storeType;
    }

    public Observable<List<IntegralIncomeLog>> post(Boolean isRefresh) {
        // Refresh asks for page 1, otherwise currentPage + 1; a refresh resets paging, so after
        // pages 1 to 3 a refresh followed by a load-more asks for page 2.
        int requestPage = isRefresh ? 1 : (currentPage + 1);
        Map<String, Object> content = new HashMap<>();
        content.put("fromshop", storeType.value());
        content.put("type", 0);
        content.put("page_limit", PER_PAGE);
        content.put("page_num", requestPage);
        return getRetrofit().create(IntegralIncomeLogService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // A failed request leaves currentPage unchanged, so retrying asks for the
                        // same page.
                        currentPage = requestPage;
                        List<IntegralIncomeLog> list = new ArrayList<>();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        return Observable.just(list);
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }
}
