/*
 * Keeps the app version and device type and serializes the common head: token, user id, version
 * and device type, under the key names from Api, into one JSON string. The single instance is
 * built on the first getInstance call and reads the version from the application context, so the
 * application object must exist by then. Token and id are read from SessionManager on each call,
 * so a new login shows up in the next head.
 */
package com.calnozo.app.model.protocol;

import android.content.Context;

import com.calnozo.app.app.BaseApplication;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.AppUtils;
import com.calnozo.app.utils.FastJsonUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestParameter {


    private static volatile RequestParameter instance;
    public String appVersion;
    public String deviceType;

    /**
     * Double-checked locking. The local created variable and the volatile field mean other threads
     * see the instance only after init has set both fields.
     */
    public static RequestParameter getInstance() {
        if (instance == null) {
            synchronized (RequestParameter.class) {
                if (instance == null) {
                    RequestParameter created = new RequestParameter();
                    created.init(BaseApplication.getInstance());
                    instance = created;
                }
            }
        }
        return instance;
    }


    private RequestParameter() {
    }


    private void init(Context mContext) {
        appVersion = gotoSplitStr(AppUtils.getVersionName(mContext));
        deviceType = "1";
    }

    /**
     * 处理版本号
     * 超过三个"."时去掉最后一段
     *
     * @param str 版本号
     * @return 版本号
     */
    private static String gotoSplitStr(String str) {
        int num = 0;
        if (str != null) {
            for (int i = 0; i <= str.length() - 1; i++) {
                if (str.substring(i, i + 1).equals(".")) {
                    num++;
                }
            }

            if (num > 2) {
                int first = str.lastIndexOf(".");
                str = str.substring(0, first);
            }
        }
        return str;
    }

    public String getRequestHeadData() {
        Map<String, Object> head = new HashMap<>();
        head.put(Api.COMMON_PARAMETERS_TOKEN, SessionManager.getInstance().getToken());//令牌
        head.put(Api.COMMON_PARAMETERS_APP_ACCOUNT, SessionManager.getInstance().getUid());//用户id
        head.put(Api.COMMON_PARAMETERS_VERSION, getInstance().appVersion);//版本号
        head.put(Api.COMMON_PARAMETERS_DEVICE_TYPE, getInstance().deviceType);//设备类型
        return FastJsonUtil.toJSONString(head);
    }


}
