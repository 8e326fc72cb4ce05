/*
 * Loads the user's team members ten at a time and remembers which page last loaded, so the same
 * instance can serve both pull-to-refresh and load-more. Each success yields a fresh list,
 * possibly empty.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.WealthTeamMemberBean;
import com.calnozo.app.model.protocol.service.WealthTeamMemberService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的团队成员
 */

public class WealthTeamMemberModel extends BaseModel {

    /**
     * Last page that loaded successfully; 0 means nothing has loaded yet, so the first load-more
     * asks for page 1.
     */
    private int currentPage = 0;
    public WealthTeamMemberModel(){

    }

    public Observable<List<WealthTeamMemberBean>> get(Boolean isRefresh) {
        int page;
        // A refresh always restarts at page 1. Otherwise the next page is asked for: after pages 1
        // and 2 have loaded, a load-more sends page_num 3.
        if (isRefresh) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        Map<String, Object> content = new HashMap<>();
        content.put("page_num", page);
        content.put("page_limit", 10);
        return getRetrofit().create(WealthTeamMemberService.class)
                .get(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // The page only advances on success, so a failed load-more asks for the
                        // same page again when retried.
                        currentPage = page;
                        List<WealthTeamMemberBean> list = new ArrayList<>();
                        // A missing data object or list gives an empty list, which callers can
                        // read as no more members.
                        if (response.getData() != null && response.getData().getList() != null) {
                            list.addAll(response.getData().getList());
                        }
                        return Observable.just(list);
                    } else {
                        return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                });
    }

}
