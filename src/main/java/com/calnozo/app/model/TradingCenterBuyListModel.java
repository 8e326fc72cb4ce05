/*
 * Loads pages of TradingCenterBuyV2ListBean entries, ten per page, and keeps the last page that
 * loaded so the next non-refresh call asks for the page after it. The request carries only the
 * page number and page size.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingCenterBuyV2ListBean;
import com.calnozo.app.model.protocol.service.TradingCenterBuyListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingCenterBuyListModel extends BaseModel {
    /**
     * Stays 0 until the first successful load, so a first non-refresh call requests page 1.
     */
    private int currentPage = 0;


    public Observable<List<TradingCenterBuyV2ListBean>> post(Boolean refresh) {
        int page;
        if (refresh) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page_num", page);
        dataMap.put("page_limit", 10);

        return getRetrofit().create(TradingCenterBuyListService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Set only after success. A refresh asks for page 1 and resets currentPage
                        // to 1, while a failed load keeps the old value so the same page is tried
                        // again.
                        currentPage = page;
                        List<TradingCenterBuyV2ListBean> list = new ArrayList<>();
                        if(baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
