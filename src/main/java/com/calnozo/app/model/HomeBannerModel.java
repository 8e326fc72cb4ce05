/*
 * Fetches the banner list from the network and keeps a JSON copy under the key home_banner, which
 * getCache reads back so banners can be shown without a fresh fetch. Both paths return a list that
 * is never null.
 */
package com.calnozo.app.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Banner;
import com.calnozo.app.model.protocol.service.HomeBannerService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * banner
 */
public class HomeBannerModel extends BaseModel {

    public Observable<List<Banner>> get() {
        return getRetrofit().create(HomeBannerService.class)
                .get()
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<Banner> list = new ArrayList<>();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        // Only successful fetches overwrite the cache, even when the list is
                        // empty, so a failure keeps the last good copy.
                        getACache().put("home_banner", JSON.toJSONString(list));
                        return Observable.just(list);
                    }
                    return Observable.error(new LogicException(response.getCode(), response.getMessage()));
                });
    }

    /**
     * Returns an empty list when nothing is cached or the stored text fails to parse; the parse
     * error is only printed.
     */
    public List<Banner> getCache() {
        List<Banner> list = new ArrayList<>();
        String cacheStr = getACache().getAsString("home_banner");
        try {
            if (!TextUtils.isEmpty(cacheStr)) {
                List<Banner> banners = JSON.parseArray(cacheStr, Banner.class);
                list.addAll(banners);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return list;
    }
}
