// Stand-in for Umeng's Meizu push channel registrar (org.android.agoo.mezu): records what it was given.
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {

    public static Context context;
    public static String appId;
    public static String appKey;

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        MeizuRegister.context = context;
        MeizuRegister.appId = appId;
        MeizuRegister.appKey = appKey;
    }
}
