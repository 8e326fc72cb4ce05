/*
 * Loads TradingListV2Bean entries page by page, ten at a time, remembering the last page that
 * loaded. A refresh restarts at page 1 and other calls continue after the last page.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingListV2Bean;
import com.calnozo.app.model.protocol.service.TradingListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingListModel extends BaseModel {
    /**
     * Holds the last successful page number, 0 before any load.
     */
    private int currentPage = 0;


    public Observable<List<TradingListV2Bean>> post(Boolean refresh) {
        int page;
        if (refresh) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page_num", page);
        dataMap.put("page_limit", 10);

        return getRetrofit().create(TradingListService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Recorded only on success. From currentPage 4, a non-refresh call
                        // requests page 5 and, if that fails, the next call requests page 5 again.
                        currentPage = page;
                        List<TradingListV2Bean> list = new ArrayList<>();
                        // A missing data object or list is treated as an empty page.
                        if(baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
