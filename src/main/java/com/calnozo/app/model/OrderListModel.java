/*
 * Pages through orders filtered by one order type, twenty per page. It keeps the number of the
 * last successfully loaded page, so plain calls load the next page and refresh calls start over at
 * page 1.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Order;
import com.calnozo.app.model.entity.OrderType;
import com.calnozo.app.model.protocol.service.OrderListService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取商品订单列表
 */

public class OrderListModel extends BaseModel {

    /**
     * The page size, sent as page_limit on every request.
     */
    private static final int PER_PAGE = 20;
    /**
     * Fixed at construction, and its value() is sent as order_status.
     */
    private OrderType orderType;
    /**
     * Holds 0 before any page has loaded.
     */
    private int currentPage = 0;

    public OrderListModel(OrderType orderType) {
        this.orderType = orderType;
    }

    public Observable<List<Order>> post(Boolean isRefresh) {
        // isRefresh is unboxed, so it must not be null. The page is fixed here, before the
        // request; for example, with currentPage at 3 a plain call requests page 4.
        final int page = isRefresh ? 1 : currentPage + 1;

        Map<String, Object> content = new HashMap<>();
        content.put("order_status", orderType.value());
        content.put("page_num", page);
        content.put("page_limit", PER_PAGE);

        return getRetrofit().create(OrderListService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    Observable<List<Order>> result;
                    if (response.isSuccess()) {
                        // Updated only on success, so after a failure the same page is requested
                        // again, and a refresh that succeeds resets it to 1.
                        currentPage = page;
                        List<Order> orderList = new ArrayList<>();
                        // Null data or a null list yields an empty list rather than an error.
                        if (response.getData() != null && response.getData().getList() != null) {
                            orderList.addAll(response.getData().getList());
                        }
                        result = Observable.just(orderList);
                    } else {
                        result = Observable.error(
                                new LogicException(response.getCode(), response.getMessage()));
                    }
                    return result;
                });
    }
}
