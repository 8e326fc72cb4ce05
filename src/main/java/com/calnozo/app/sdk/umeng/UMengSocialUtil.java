/*
 * Wraps the UMeng social SDK for sharing and third-party login. `init` registers WeChat, QQ Zone
 * and Sina Weibo credentials and installs a share config on `UMShareAPI`. The share helpers build
 * a `ShareAction` for one platform carrying text, an image or a web link, and fall back to the
 * launcher icon when no image is given. `getPlatformInfo` fetches a user profile and reduces it to
 * uid, name, icon URL and a 0/1 gender for `UMLoginCallback`. Every `MyUMShareListener` reports
 * back through the single static `onShareListeners` field, which is shared by all shares in the
 * process.
 */
package com.calnozo.app.sdk.umeng;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.calnozo.app.R;
import com.calnozo.app.app.ConfigConstant;
import com.calnozo.app.utils.LogUtil;
import com.calnozo.app.utils.ToastUtil;

import java.util.Map;

/**
 * 友盟第三方登录分享
 */
public class UMengSocialUtil {

    /**
     * Registers the key pairs for each platform. Sina Weibo also takes its redirect URL as a third
     * argument.
     */
    public static void init(Context context) {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET",
                "https://sns.whalecloud.com/sina2/callback");
        // 是否为调试模式
        Config.DEBUG = ConfigConstant.IS_DEBUG;
        QueuedWork.isUseThreadPool = false;
        UMShareAPI.get(context);

        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // The config is built first and then attached to the same `UMShareAPI` object returned by
        // `get(context)`.
        UMShareAPI.get(context).setShareConfig(config);
    }

    /**
     * 分享兼容处理：
     * 分享文字
     */
    public static void shareText(Activity activity, SHARE_MEDIA shareMedia, String text,
                                 MyUMShareListener umShareListener) {
        // The listener passed here fires the static `OnShareListener` on result, error and cancel
        // alike.
        new ShareAction(activity).setPlatform(shareMedia)
                .withText(text)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 压缩图片设置
     */
    private static void compress(UMImage thumb) {
        // A null thumb is ignored.
        if (thumb != null) {
            thumb.compressStyle = UMImage.CompressStyle.SCALE; //大小压缩
            // This overwrites the SCALE value set just above, so QUALITY is the style that
            // remains.
            thumb.compressStyle = UMImage.CompressStyle.QUALITY; //质量压缩
            thumb.compressFormat = Bitmap.CompressFormat.PNG; //压缩格式
        }
    }

    /**
     * 分享兼容处理：
     * 分享图片
     */
    public static void shareImage(Activity activity, SHARE_MEDIA shareMedia, UMImage image,
                                  MyUMShareListener umShareListener) {
        // With no image given, the launcher icon is shared, so the action always carries media.
        if (image == null) {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        }

        new ShareAction(activity).setPlatform(shareMedia)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享兼容处理：
     * 分享链接URL
     */
    public static void shareWeb(Activity activity, SHARE_MEDIA shareMedia, String url, String title, String desc, String thumb,
                                MyUMShareListener umShareListener) {
        UMImage image;

        // A thumb that is only whitespace, such as "  ", trims to length 0 and gets the launcher
        // icon. Any other string is handed to `UMImage` as the image source.
        if (thumb != null && thumb.trim().length() != 0) {
            image = new UMImage(activity, thumb);
        } else {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        }

        // `image` is never null here, so the overload's own null fallback does not trigger on this
        // path.
        shareWeb(activity, shareMedia, url, title, desc, image, umShareListener);
    }

    public static void shareWeb(Activity activity, SHARE_MEDIA shareMedia, String url, String title, String desc, UMImage thumb,
                                MyUMShareListener umShareListener) {
        // A null thumb falls back to the launcher icon, the same as the String overload does.
        if (thumb == null) {
            thumb = new UMImage(activity, R.mipmap.ic_launcher);
        }

        // `url`, `title` and `desc` go to `UMWeb` unchecked.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(desc);//描述

        new ShareAction(activity).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Every branch below calls `callback`, so it must not be null. Login success and all failures
     * both arrive through it.
     */
    public static void getPlatformInfo(Activity activity, SHARE_MEDIA platform, final UMLoginCallback callback) {
        //platform指要获取资料的平台
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {//授权开始的回调
                LogUtil.d(getClass().getName(), "友盟第三方登录 获取用户资料授权：onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LogUtil.d(getClass().getName(), "友盟第三方登录 获取用户资料授权：onComplete");
                // Only a map that contains "uid" counts as success. A null map, or one without
                // "uid", reports a fixed error message instead.
                if (data != null && data.containsKey("uid")) {
                    String uid = data.get("uid");
                    String userName = data.get("name");
                    String iconURL = data.get("iconurl");
                    String gender = data.get("gender");
                    int _gender;
                    // A missing gender maps to 1 and "女" maps to 0. Any other value, for example
                    // "男", also maps to 1, which matches the 0/1 rule documented on
                    // `UMLoginCallback.onComplete`.
                    if (gender == null) {
                        _gender = 1;
                    } else {
                        _gender = gender.equals("女") ? 0 : 1;
                    }

                    callback.onComplete(platform, uid, userName, iconURL, _gender);
                } else {
                    callback.onError("获取第三方平台数据失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                LogUtil.d(getClass().getName(), "友盟第三方登录 获取用户资料授权：onError");
                if (t != null) {
                    LogUtil.d(getClass().getName(), t.getMessage());
                }
                // The throwable's message is only logged; the caller gets a fixed text.
                callback.onError("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LogUtil.d(getClass().getName(), "友盟第三方登录 获取用户资料授权：onCancel");
                // Cancel is reported as `onError(null)`. Callers can tell a cancel from a real
                // failure by the null message.
                callback.onError(null);
            }
        });
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public static void setOnShareListener(OnShareListener onShareListener) {
        onShareListeners = onShareListener;
    }

    /**
     * A single static slot read by every `MyUMShareListener`. It stays set until it is replaced or
     * set to null.
     */
    public static OnShareListener onShareListeners = null;

    /**
     * 分享回调监听
     */
    public interface OnShareListener {
        /**
         * 分享回调
         */
        void share();
    }

    /**
     * Bridges UMeng share events to the static `OnShareListener`. The context is used only for the
     * failure toast.
     */
    public static class MyUMShareListener implements UMShareListener {
        private Context context;

        public MyUMShareListener(Context context) {
            this.context = context;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.d(getClass().getName(), "友盟分享：onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.d(getClass().getName(), "友盟分享：onResult");

            // `share()` fires here, in `onError` and in `onCancel`, so it signals that the share
            // ended, not that it succeeded.
            if (onShareListeners != null) {
                onShareListeners.share();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.d(getClass().getName(), "友盟分享：onError");
            if (t != null) {
                LogUtil.d(getClass().getName(), t.getMessage());
            }

            if (onShareListeners != null) {
                onShareListeners.share();
            }

            // `onError` is the only outcome that shows a toast.
            ToastUtil.showToast(context, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.d(getClass().getName(), "友盟分享：onCancel");

            if (onShareListeners != null) {
                onShareListeners.share();
            }
        }
    }

    public interface UMLoginCallback {

        /**
         * userGender  0女； 1男或未知
         *
         * @param platform
         * @param uid
         * @param userName
         * @param url
         * @param userGender
         */
        void onComplete(SHARE_MEDIA platform, String uid, String userName, String url, int userGender);

        /**
         * 错误回调
         */
        void onError(String error);
    }
}
