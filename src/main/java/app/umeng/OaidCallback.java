/*
 * Receives the outcome of an OAID load. A delivered id is written to the app's preferences under
 * UmengManager.OAID_KEY; a failure is only logged under UmengManager.TAG, which leaves any stored
 * id in place.
 */
package app.umeng;

import android.content.Context;

import app.lib.sdk.common.util.Logger;
import app.shared.core.common.utils.storage.prefs.PrefsHelper;

import device.identity.oaid.support.AdvertisingIdLoader;

/**
 * Stores the OAID that the OAID reader delivers under UmengManager.OAID_KEY.
 */
public final class OaidCallback implements AdvertisingIdLoader.Callback {

    private final Context context;

    public OaidCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onIdLoaded(String oaid) {
        // PrefsHelper stores a value that is neither Boolean nor Integer through String.valueOf,
        // so a null id would be stored as the text "null".
        PrefsHelper.put(context, UmengManager.OAID_KEY, oaid);
    }

    @Override
    public void onIdFailed(Exception e) {
        Logger.INSTANCE.log(UmengManager.TAG, "oaid failed: " + e.getMessage());
    }
}
