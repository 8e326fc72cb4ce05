package com.calnozo.app.app;

/**
 * 全局配置常量
 */
public class ConfigConstant {

    /**
     * Debug switch: turns on logging (LogUtil, UMeng). The Maven build has no BuildConfig, so it is
     * set here.
     */
    public static final boolean IS_DEBUG = true;

}
