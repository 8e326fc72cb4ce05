/*
 * Fetches the home icon list, stores the result as JSON under the key home_icon, and lets getCache
 * rebuild the list from that stored text. Both the network result and the cached result are lists
 * that are never null.
 */
package com.calnozo.app.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.MainIconBean;
import com.calnozo.app.model.protocol.service.HomeIconService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页icon
 */
public class HomeIconModel extends BaseModel {

    public Observable<List<MainIconBean>> post() {
        Map<String, Object> content = new HashMap<>();
        return getRetrofit().create(HomeIconService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<MainIconBean> list = new ArrayList<>();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        // The cache is written only after a successful response, including an
                        // empty one, so failures leave the previous copy in place.
                        getACache().put("home_icon", JSON.toJSONString(list));
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }

    /**
     * Falls back to an empty list when the key is missing or empty, or when parsing throws; the
     * exception is printed and not rethrown.
     */
    public List<MainIconBean> getCache() {
        List<MainIconBean> list = new ArrayList<>();
        String cacheStr = getACache().getAsString("home_icon");
        try {
            if (!TextUtils.isEmpty(cacheStr)) {
                List<MainIconBean> icons = JSON.parseArray(cacheStr, MainIconBean.class);
                list.addAll(icons);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return list;
    }

}
