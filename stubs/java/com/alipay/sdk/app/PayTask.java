// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK, which no registry serves. There is no
// payment service here: by default every payment comes back unpaid (resultStatus "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pays one order string. Each payV2 call is handed to the installed {@link Gateway}; the default
 * one answers unpaid. Only test code installs another.
 */
public class PayTask {

    /** Answers one payment with the entries resultStatus, result and memo. */
    public interface Gateway {
        Map<String, String> pay(String orderInfo);
    }

    private static final Gateway UNPAID = new Gateway() {
        @Override
        public Map<String, String> pay(String orderInfo) {
            Map<String, String> result = new LinkedHashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "支付未完成");
            return result;
        }
    };

    private static volatile Gateway gateway = UNPAID;

    public PayTask(Activity activity) {
    }

    /** Installs the gateway for later payments; null puts back the default (unpaid). */
    public static void setGateway(Gateway g) {
        gateway = g == null ? UNPAID : g;
    }

    /** Blocks until the gateway answers; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return gateway.pay(orderInfo);
    }
}
