// Stand-in for Umeng's Honor push channel registrar (org.android.agoo.honor): records the app it registered.
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {

    public static Context context;

    private HonorRegister() {
    }

    public static void register(Context context) {
        HonorRegister.context = context;
    }
}
