/*
 * Submits and reads back the voucher image for a match through two separate services. Both methods
 * build a small map keyed by match_id, serialise it with FastJsonUtil and map the wrapped
 * response. commit reduces success to true, while get passes the data through and treats a missing
 * payload as a failure.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.GetMatchVoucherBean;
import com.calnozo.app.model.protocol.service.GetMatchVoucherService;
import com.calnozo.app.model.protocol.service.SubmitMatchVoucherService;
import com.calnozo.app.utils.FastJsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交上传凭证
 *
 */

public class MatchVoucherModel extends BaseModel {

    /**
     * voucher_img is sent as given, and commit ignores any data the server returns, reporting only
     * whether the call succeeded.
     */
    public Observable<Boolean> commit(int match_id , String voucher_img) {

        Map<String, Object> content = new HashMap<>();
        content.put("match_id", match_id);
        content.put("voucher_img", voucher_img);
        return getRetrofit().create(SubmitMatchVoucherService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Any failure surfaces as a LogicException with the server's code and message,
                    // never as false.
                    if (response.isSuccess()) {
                        return Observable.just(true);
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }

    public Observable<GetMatchVoucherBean> get(int match_id) {

        Map<String, Object> content = new HashMap<>();
        content.put("match_id", match_id);

        return getRetrofit().create(GetMatchVoucherService.class)
                .post(FastJsonUtil.toJSONString(content))
                .flatMap(response -> {
                    // Unlike commit, get also fails when the success flag is set but the data is
                    // null.
                    if (response.isSuccess() && response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    return Observable.error(
                            new LogicException(response.getCode(), response.getMessage()));
                });
    }

}
