/*
 * Loads pages of TradingCenterSellV2ListBean entries, ten per page, posting only page_num and
 * page_limit. It remembers the last page that loaded so callers can refresh or load more.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.TradingCenterSellV2ListBean;
import com.calnozo.app.model.protocol.service.TradingCenterSellListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingCenterSellListModel extends BaseModel {
    /**
     * Starts at 0, so page_num is 1 for both a first refresh and a first load-more call.
     */
    private int currentPage = 0;


    public Observable<List<TradingCenterSellV2ListBean>> post(Boolean refresh) {
        int page;
        if (refresh) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page_num", page);
        dataMap.put("page_limit", 10);

        return getRetrofit().create(TradingCenterSellListService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Updated only when the reply succeeds. For example, after pages 1 and 2
                        // have loaded, a load-more asks for page 3, and a failure there keeps
                        // currentPage at 2.
                        currentPage = page;
                        List<TradingCenterSellV2ListBean> list = new ArrayList<>();
                        // An absent data object or list yields an empty list.
                        if(baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            list.addAll(baseResponse.getData().getList());
                        }
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
