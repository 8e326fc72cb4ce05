/*
 * Pages through invited users, posting page_num and page_limit as JSON, and emits each page as a
 * list read from the data's getList, empty when either is null, or a LogicException when the
 * response fails.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.InviteUser;
import com.calnozo.app.model.protocol.service.InviteListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteListModel extends BaseModel {

    private static final int PER_PAGE = 20;

    private int currentPage = 0;

    public Observable<List<InviteUser>> post(Boolean isRefresh) {
        // With currentPage starting at 0, a refresh and a first load-more both ask for page 1;
        // later load-mores ask for the page after the last success.
        int requestPage = isRefresh ? 1 : (currentPage + 1);
        Map<String, Object> content = new HashMap<>();
        content.put("page_num", requestPage);
        content.put("page_limit", PER_PAGE);
        return getRetrofit().create(InviteListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Set only on success, so failed pages are retried.
                        currentPage = requestPage;
                        List<InviteUser> list = new ArrayList<>();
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
