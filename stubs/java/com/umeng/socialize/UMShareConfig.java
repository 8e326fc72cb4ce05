// Stand-in for com.umeng.socialize.UMShareConfig of the UMeng share SDK, which no registry serves.
package com.umeng.socialize;

/** Options of UMShareAPI. */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether a profile request signs in first each time. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
