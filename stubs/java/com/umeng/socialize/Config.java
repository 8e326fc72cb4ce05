// Stand-in for com.umeng.socialize.Config of the UMeng share SDK, which no registry serves.
package com.umeng.socialize;

/** Global switches of the share SDK. */
public class Config {

    /** Debug mode; nothing here reads it. */
    public static boolean DEBUG = false;
}
