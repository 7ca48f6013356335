/*
 * Receives the outcome of push registration. A device token is written to the app's preferences
 * under UmengManager.DEVICE_TOKEN_KEY; a failure is only logged under UmengManager.TAG, with its
 * code and message joined by a space, and any stored token is kept.
 */
package app.umeng;

import android.content.Context;

import app.lib.sdk.common.util.Logger;
import app.shared.core.common.utils.storage.prefs.PrefsHelper;

import com.umeng.message.RegisterCallback;

/**
 * Stores the device token that push registration returns under UmengManager.DEVICE_TOKEN_KEY.
 */
public final class PushRegisterCallback implements RegisterCallback {

    /**
     * Held so that preferences can still be written when the result arrives after construction.
     */
    private final Context context;

    public PushRegisterCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String deviceToken) {
        PrefsHelper.put(context, UmengManager.DEVICE_TOKEN_KEY, deviceToken);
    }

    @Override
    public void onFailure(String code, String message) {
        Logger.INSTANCE.log(UmengManager.TAG, "push register failed: " + code + " " + message);
    }
}
