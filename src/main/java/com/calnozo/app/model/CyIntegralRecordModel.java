/*
 * Loads one page of integral records of a given type, fixed at ten rows per page, and copies the
 * reply's nested list into a plain list. The model keeps no page counter, so the caller must pass
 * the page number on every call.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CyIntegralRecordBean;
import com.calnozo.app.model.protocol.service.CyIntegralRecordService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyIntegralRecordModel extends BaseModel {

    public Observable<List<CyIntegralRecordBean>> post(int type, int page_num) {
        Map<String, Object> content = new HashMap<>();
        content.put("type", type);
        content.put("page_num", page_num);
        content.put("page_limit", 10);
        return getRetrofit().create(CyIntegralRecordService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    Observable result;
                    if (response.isSuccess()) {
                        List<CyIntegralRecordBean> list = new ArrayList<>();
                        // Missing data or a missing inner list yields an empty list rather than an
                        // error. A successful but empty page therefore still emits an empty list.
                        if (response.getData()!=null && response.getData().getList()!=null) {
                            list.addAll(response.getData().getList());
                        }
                        result = Observable.just(list);
                    } else {
                        result = Observable.error(new LogicException(response.getCode(), response.getMessage()));
                    }
                    return result;
                });
    }

}
