// Stand-in for Umeng's OPPO push channel registrar (org.android.agoo.oppo): records what it was given.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    public static Context context;
    public static String appKey;
    public static String appSecret;

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        OppoRegister.context = context;
        OppoRegister.appKey = appKey;
        OppoRegister.appSecret = appSecret;
    }
}
