/*
 * Pages through wallet records of one package type, ten per page. It remembers the last page
 * loaded, so repeated calls continue where the previous successful one stopped.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.OnlineWalletRecordListBean;
import com.calnozo.app.model.protocol.service.OnlineWalletRecordListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线上钱包记录
 *
 */

public class OnlineWalletRecordModel extends BaseModel {

    /**
     * The last page loaded successfully, with 0 meaning none yet; all calls on this instance share
     * it.
     */
    private int currentPage = 0;

    public Observable<List<OnlineWalletRecordListBean>> post(Boolean isRefresh, int package_type) {
        // isRefresh is unboxed, so it must not be null. Example: after pages 1 and 2 have loaded,
        // currentPage is 2, so a non-refresh call asks for page 3 and a refresh asks for page 1.
        final int page = isRefresh ? 1 : currentPage + 1;

        Map<String, Object> content = new HashMap<>();
        content.put("package_type", package_type);
        content.put("page_num", page);
        content.put("page_limit", 10);

        return getRetrofit().create(OnlineWalletRecordListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    Observable<List<OnlineWalletRecordListBean>> result;
                    if (response.isSuccess()) {
                        // currentPage advances only when the response succeeds, so a failed
                        // request leaves it unchanged and the next call asks for the same page
                        // again.
                        currentPage = page;
                        // A fresh list is always emitted, and it is empty when the data or its
                        // list is null.
                        List<OnlineWalletRecordListBean> records = new ArrayList<>();
                        if (response.getData() != null && response.getData().getList() != null) {
                            records.addAll(response.getData().getList());
                        }
                        result = Observable.just(records);
                    } else {
                        result = Observable.error(
                                new LogicException(response.getCode(), response.getMessage()));
                    }
                    return result;
                });
    }
}
