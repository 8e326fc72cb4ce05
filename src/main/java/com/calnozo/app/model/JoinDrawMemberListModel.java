/*
 * Pages through members who joined a draw issue, posting issue_id, page_num and page_limit and
 * emitting each page as a list or a LogicException on failure. The page counter is per instance
 * and ignores issue_id, so switching issues on one instance needs a refresh first.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.JoinDrawMember;
import com.calnozo.app.model.protocol.service.IntegralDrawMemberListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinDrawMemberListModel extends BaseModel {

    private static final int PER_PAGE = 20;

    private int currentPage = 0;

    public Observable<List<JoinDrawMember>> post(Boolean isRefresh, int issue_id) {
        // Example: after pages 1 and 2 of issue 7, a load-more for any issue asks for page 3,
        // while a refresh asks for page 1.
        int requestPage = isRefresh ? 1 : (currentPage + 1);
        Map<String, Object> content = new HashMap<>();
        content.put("issue_id", issue_id);
        content.put("page_num", requestPage);
        content.put("page_limit", PER_PAGE);
        return getRetrofit().create(IntegralDrawMemberListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Advanced only on success.
                        currentPage = requestPage;
                        List<JoinDrawMember> list = new ArrayList<>();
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
