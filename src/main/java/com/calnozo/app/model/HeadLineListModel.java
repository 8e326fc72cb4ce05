/*
 * Pages through head-line items: each call posts page_num and page_limit as JSON and emits that
 * page as a list, or a LogicException when the response reports failure.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.HeadLineListBean;
import com.calnozo.app.model.protocol.service.HeadLineListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadLineListModel extends BaseModel {

    private static final int PER_PAGE = 20;

    private int currentPage = 0;

    public Observable<List<HeadLineListBean>> post(Boolean isRefresh) {
        // Refresh asks for page 1, otherwise the next page: after pages 1 and 2 have loaded, the
        // next call asks for 3. isRefresh is unboxed, so it must not be null.
        int requestPage = isRefresh ? 1 : (currentPage + 1);
        Map<String, Object> content = new HashMap<>();
        content.put("page_num", requestPage);
        content.put("page_limit", PER_PAGE);
        return getRetrofit().create(HeadLineListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // The page advances only on success, so a failed load-more retries the
                        // same page.
                        currentPage = requestPage;
                        List<HeadLineListBean> list = new ArrayList<>();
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
