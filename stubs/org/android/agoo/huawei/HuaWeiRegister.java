// Stand-in for Umeng's Huawei push channel registrar (org.android.agoo.huawei): records the app it registered.
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {

    public static Context context;

    private HuaWeiRegister() {
    }

    public static void register(Context context) {
        HuaWeiRegister.context = context;
    }
}
