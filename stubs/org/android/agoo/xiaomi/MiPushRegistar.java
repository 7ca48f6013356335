// Stand-in for Umeng's Xiaomi push channel registrar (org.android.agoo.xiaomi): records what it was given.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    public static Context context;
    public static String appId;
    public static String appKey;

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
        MiPushRegistar.context = context;
        MiPushRegistar.appId = appId;
        MiPushRegistar.appKey = appKey;
    }
}
