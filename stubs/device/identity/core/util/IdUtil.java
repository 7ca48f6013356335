// Stand-in for the OAID reader's id helper (device.identity.core.util): the device's OAID and Android id.
package device.identity.core.util;

import android.content.Context;

import device.identity.oaid.support.AdvertisingIdLoader;

public final class IdUtil {

    private IdUtil() {
    }

    /** The OAID the device reports; empty without one. */
    public static String getOaid(Context context) {
        return AdvertisingIdLoader.deviceOaid;
    }

    public static String getAndroidID(Context context) {
        return AdvertisingIdLoader.getAndroidID(context);
    }
}
