// Stand-in for com.umeng.socialize.PlatformConfig of the UMeng share SDK, which no registry serves.
// There is no share platform here, so the keys are not kept.
package com.umeng.socialize;

/** Registers each platform's app keys. */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
