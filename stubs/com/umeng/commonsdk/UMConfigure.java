// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): records the app's keys.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static Context context;
    public static String appKey;
    public static String channel;
    public static String pushSecret;
    public static int deviceType;
    public static boolean preInitialized;
    public static boolean initialized;
    public static boolean logEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.context = context;
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    /**
     * This stub only records its arguments and sets the flags, while Umeng's UMConfigure.init
     * actually starts the SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
