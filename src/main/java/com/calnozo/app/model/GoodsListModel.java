/*
 * Pages through the goods list for one store type, twenty items per page, with a keyword filter
 * that can be changed between calls. The model remembers the last page that loaded, so get only
 * needs to know whether to refresh or fetch the next page.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Goods;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.protocol.service.GoodsListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListModel extends BaseModel {

    private static final int PER_PAGE = 20;
    /**
     * It is 0 before any load, so the first non-refresh call also requests page 1.
     */
    private int currentPage = 0;
    private StoreType storeType;
    private String keyword = "";

    public GoodsListModel(StoreType storeType) {
        this.storeType = storeType;
    }

    /**
     * Returns this so the call can be chained. Changing the keyword does not reset currentPage, so
     * pass isRefresh as true to start again from page 1.
     */
    public GoodsListModel setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public Observable<List<Goods>> get(Boolean isRefresh) {
        final int requestPage = isRefresh ? 1 : currentPage + 1;

        Map<String, Object> content = new HashMap<>();
        // A null store type leaves the shop key out of the request.
        if (storeType != null) {
            content.put("shop", storeType.value());
        }
        // The sort key and sort value are always sent as 1.
        content.put("sortKey", 1);
        content.put("sortValue", 1);
        content.put("per_page", PER_PAGE);
        content.put("page", requestPage);
        content.put("keywords", keyword);
        return getRetrofit().create(GoodsListService.class).get(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    Observable result;
                    if (response.isSuccess()) {
                        // The counter advances only on success. For example, after pages 1 and 2
                        // load, a failed call for page 3 leaves it at 2, so the next load-more
                        // asks for page 3 again.
                        currentPage = requestPage;
                        List<Goods> list = new ArrayList<>();
                        if (response.getData() != null && response.getData().getList() != null) {
                            list.addAll(response.getData().getList());
                        }
                        result = Observable.just(list);
                    } else {
                        result = Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                    return result;
                });
    }

}
