/*
 * Loads the region list and keeps it in a static field shared by all instances. Later calls return
 * the stored list without another service call while it is non-empty.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.Region;
import com.calnozo.app.model.protocol.service.RegionService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取地区列表
 */
public class RegionModel extends BaseModel {

    /**
     * Volatile, so a list replaced on one thread is seen by others; it starts empty, meaning not
     * loaded.
     */
    private static volatile List<Region> list = new ArrayList<>();

    public Observable<List<Region>> get() {
       // The size check runs when get() is called, not on subscription, so two calls made before
       // the first response arrives both go to the service.
       return list.size() > 0 ? Observable.just(list) : getRetrofit().create(RegionService.class)
               .get()
               .flatMap(response -> {
                   Observable<List<Region>> result;
                   if (response.isSuccess()){
                       // Replaced with a freshly filled list. An empty result leaves it empty, so the next call
                       // fetches again.
                       List<Region> filled = new ArrayList<>(response.getData());
                       list = filled;
                       result = Observable.just(filled);
                   }else {
                       // A failure leaves the stored list untouched.
                       result = Observable.error(new LogicException(response.getCode(), response.getMessage()));
                   }
                   return result;
               });
    }
}
