/*
 * Creates market listings in two directions. salePost sends a currency amount plus the card owner
 * name, card number and bank name to the sale service. buyPost sends only the amount to the buy
 * service. Each method builds its own map, so the two calls share no state and may run in any
 * order. Both emit a CreateMarketSaleBean taken from the reply.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.CreateMarketSaleBean;
import com.calnozo.app.model.protocol.service.CreateMarketBuyService;
import com.calnozo.app.model.protocol.service.CreateMarketSaleService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CreateMarketModel extends BaseModel {

    public Observable<CreateMarketSaleBean> salePost(int currency_num,String card_owner_name,String card_num,String card_bank_name) {
        Map<String, Object> content = new HashMap<>();
        content.put("currency_num", currency_num);
        content.put("card_owner_name",card_owner_name);
        content.put("card_num",card_num);
        content.put("card_bank_name",card_bank_name);
         // Both methods need non-null data on success. A success reply without data is turned into
         // a LogicException, just like a reply that is not successful.
         return getRetrofit().create(CreateMarketSaleService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() && baseResponse.getData() != null ? Observable.just(baseResponse.getData()): Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

    public Observable<CreateMarketSaleBean> buyPost(int currency_num) {
        Map<String, Object> content = new HashMap<>();
        content.put("currency_num", currency_num);
         return getRetrofit().create(CreateMarketBuyService.class).post(FastJsonUtil.toJSONString(content))
                .flatMap(baseResponse -> baseResponse.isSuccess() && baseResponse.getData() != null ? Observable.just(baseResponse.getData()): Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage())));
    }

}
