// Stand-in for com.umeng.socialize.common.QueuedWork of the UMeng share SDK, which no registry serves.
package com.umeng.socialize.common;

/** The SDK's background work switch; nothing here reads it. */
public class QueuedWork {

    public static boolean isUseThreadPool = true;
}
