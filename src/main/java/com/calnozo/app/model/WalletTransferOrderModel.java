/*
 * Posts a wallet order request made from a type, an amount sent as trade_num and, for some types,
 * a receiver mobile number. It emits the resulting WalletTransferOrderMsgBean.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.WalletTransferOrderMsgBean;
import com.calnozo.app.model.protocol.service.WalletTransferOrderMsgService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WalletTransferOrderModel extends BaseModel{

    public Observable<WalletTransferOrderMsgBean> post(int type, int money, String receiver_mobile) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type", type);
        dataMap.put("trade_num", money);
        // receiver_mobile is added only for type 4, 9 or 13. For any other type the argument is
        // ignored and the key is absent from the JSON.
        if (type == 4 || type==9 || type==13)
        dataMap.put("receiver_mobile", receiver_mobile);
        return getRetrofit().create(WalletTransferOrderMsgService.class).post(FastJsonUtil.toJSONString(dataMap))
                .flatMap(baseResponse -> {
                    // A success with no data is treated as a failure and reported as a
                    // LogicException.
                    if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                        return Observable.just(baseResponse.getData());
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
