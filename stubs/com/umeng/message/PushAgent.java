// Stand-in for the Umeng push SDK (com.umeng.message.PushAgent): issues a device token on register.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

public final class PushAgent {

    private static PushAgent instance;

    public Context context;
    /** The token issued by the last successful register. */
    public String deviceToken;
    public int appStarts;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /** Without the app key and push secret from UMConfigure.init the push service refuses. */
    public void register(RegisterCallback callback) {
        if (UMConfigure.appKey == null || UMConfigure.pushSecret == null) {
            callback.onFailure("-1", "UMConfigure.init was not called with the app key and push secret");
            return;
        }
        deviceToken = UUID.randomUUID().toString();
        callback.onSuccess(deviceToken);
    }

    public void onAppStart() {
        appStarts++;
    }
}
