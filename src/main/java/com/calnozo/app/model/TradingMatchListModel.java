/*
 * Loads two separately paged match lists for one demand_id: buy-side entries and sale-side
 * entries, each from its own service and ten entries per page. Each list keeps its own page
 * counter, so paging one never moves the other, and each counter advances only when its own reply
 * succeeds. The counters are not kept per demand_id, so calls for different ids share them.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingBuyMatchListBean;
import com.calnozo.app.model.entity.TradingSaleMatchListBean;
import com.calnozo.app.model.protocol.service.TradingBuyMatchListService;
import com.calnozo.app.model.protocol.service.TradingSaleMatchListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingMatchListModel extends BaseModel {
    /**
     * Last loaded page of the buy list, 0 before the first load.
     */
    private int buyCurrentPage = 0;
    /**
     * Last loaded page of the sale list; postSaleList reads and writes only this counter.
     */
    private int sellCurrentPage = 0;


    public Observable<List<TradingBuyMatchListBean>> postBuyList(Boolean refresh, int demand_id) {
        int page;
        if (refresh) {
            page = 1;
        } else {
            page = buyCurrentPage + 1;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("demand_id",demand_id);
        dataMap.put("page_num", page);
        dataMap.put("page_limit", 10);

        return getRetrofit().create(TradingBuyMatchListService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Only a successful buy reply updates this counter. With buyCurrentPage at
                        // 1, a load-more asks for page 2 and stores 2 on success.
                        buyCurrentPage = page;
                        List<TradingBuyMatchListBean> list = new ArrayList<>();
                        // A missing data object or list gives an empty list.
                        if(baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }

    public Observable<List<TradingSaleMatchListBean>> postSaleList(Boolean refresh, int demand_id) {
        int page;
        if (refresh) {
            page = 1;
        } else {
            page = sellCurrentPage + 1;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("demand_id",demand_id);
        dataMap.put("page_num", page);
        dataMap.put("page_limit", 10);

        return getRetrofit().create(TradingSaleMatchListService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // A refresh resets only this counter to 1, leaving buyCurrentPage as it
                        // was.
                        sellCurrentPage = page;
                        List<TradingSaleMatchListBean> list = new ArrayList<>();
                        // Uses the same empty-list fallback as the buy side.
                        if(baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
