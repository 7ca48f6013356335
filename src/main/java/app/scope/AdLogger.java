package app.scope;

import app.lib.sdk.common.util.Logger;

/**
 * The ad code's log, under its own tag unless the caller names one.
 */
public final class AdLogger {

    public static final String TAG = "AdLogger";

    public static void log(String msg) {
        log(msg, TAG);
    }

    public static void log(String msg, String tag) {
        Logger.INSTANCE.log(tag == null ? TAG : tag, msg);
    }
}
