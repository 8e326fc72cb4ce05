/*
 * Loads pages of TradingMyBuyListBean entries for one publish_id, ten per page. It keeps the last
 * loaded page so that non-refresh calls move forward through the list.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingMyBuyListBean;
import com.calnozo.app.model.protocol.service.TradingAllBuyListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingAllBuyListModel extends BaseModel {
    /**
     * Stays 0 until the first success, so the first non-refresh call asks for page 1.
     */
    private int currentPage = 0;


    public Observable<List<TradingMyBuyListBean>> post(Boolean refresh, int publish_id) {
        int page;
        if (refresh) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("publish_id",publish_id);
        dataMap.put("page_num", page);
        dataMap.put("page_limit", 10);

        return getRetrofit().create(TradingAllBuyListService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // The page is stored only on success. From currentPage 2, a non-refresh
                        // call asks for page 3 and keeps 3 only if it succeeds; otherwise the next
                        // call retries page 3.
                        currentPage = page;
                        List<TradingMyBuyListBean> list = new ArrayList<>();
                        // A missing data object or list gives an empty list, not an error.
                        if(baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
