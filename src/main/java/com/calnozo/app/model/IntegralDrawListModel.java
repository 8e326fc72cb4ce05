/*
 * Pages through draw items of one view type fixed at construction: each call posts type, page_num
 * and page_limit as JSON and emits the page as a list, or a LogicException when the response
 * fails. currentPage keeps the last loaded page between calls, so each instance tracks the paging
 * of one list.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.IntegralDrawItem;
import com.calnozo.app.model.entity.IntegralDrawViewType;
import com.calnozo.app.model.protocol.service.IntegralDrawListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralDrawListModel extends BaseModel {

    private static final int PER_PAGE = 20;

    private int currentPage = 0;

    private IntegralDrawViewType  integralDrawViewType;

    public IntegralDrawListModel(IntegralDrawViewType integralDrawViewType) {
        this.integralDrawViewType = integralDrawViewType;
    }

    public Observable<List<IntegralDrawItem>> post(Boolean isRefresh) {
        // Refresh requests page 1; a load-more requests currentPage + 1, e.g. 3 after pages 1 and
        // 2 loaded. The page is fixed at call time, so two load-mores started before either
        // succeeds ask for the same page.
        int requestPage = isRefresh ? 1 : (currentPage + 1);
        Map<String, Object> content = new HashMap<>();
        content.put("type", integralDrawViewType.value());
        content.put("page_num", requestPage);
        content.put("page_limit", PER_PAGE);
        return getRetrofit().create(IntegralDrawListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        currentPage = requestPage;
                        List<IntegralDrawItem> list = new ArrayList<>();
                        if (baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    } else {
                        return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                    }
                });
    }
}
