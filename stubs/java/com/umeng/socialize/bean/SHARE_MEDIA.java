// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the UMeng share SDK, which no registry serves.
package com.umeng.socialize.bean;

/** The share and sign-in platforms the app names. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ
}
