// Stand-in for Umeng's vivo push channel registrar (org.android.agoo.vivo): records the app it registered.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {

    public static Context context;

    private VivoRegister() {
    }

    public static void register(Context context) {
        VivoRegister.context = context;
    }
}
