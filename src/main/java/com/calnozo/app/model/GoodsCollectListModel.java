/*
 * Pages through the collected goods list twenty items at a time and remembers the last page that
 * loaded, so the caller only says whether to refresh or load more. A refresh asks for page 1;
 * loading more asks for the page after the last one that loaded.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Collection;
import com.calnozo.app.model.protocol.service.GoodsCollectListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCollectListModel extends BaseModel {

    private static final int PER_PAGE = 20;
    /**
     * Holds the last page that loaded successfully. It is 0 before any load, so a first load-more
     * also asks for page 1.
     */
    private int currentPage = 0;

    public Observable<List<Collection>> post(boolean isRefresh) {
        final int requestPage = isRefresh ? 1 : currentPage + 1;
        Map<String, Object> content = new HashMap<>();
        content.put("page_num", requestPage);
        content.put("page_limit", PER_PAGE);
        return getRetrofit().create(GoodsCollectListService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    Observable result;
                    if (baseResponse.isSuccess()) {
                        // The counter moves only after a successful reply, so a failed load-more
                        // asks for the same page again. For example, after page 3 loads, a failure
                        // on page 4 leaves currentPage at 3.
                        currentPage = requestPage;
                        List<Collection> list = new ArrayList<>();
                        if (baseResponse.getData()!=null) {
                            list.addAll(baseResponse.getData());
                        }
                        result = Observable.just(list);
                    } else {
                        result = Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                    }
                    return result;
                });
    }

}
