// Stand-in for the OAID reader (device.identity.oaid.support): hands over the id this device reports.
package device.identity.oaid.support;

import android.content.Context;
import android.provider.Settings;

public final class AdvertisingIdLoader {

    /** The OAID this device's id service reports; empty on a device without one. */
    public static String deviceOaid = "";
    /** The context of the last load. */
    public static Context loadedWith;

    /** Receives the loaded OAID, or why there is none. */
    public interface Callback {
        void onIdLoaded(String oaid);

        void onIdFailed(Exception e);
    }

    private AdvertisingIdLoader() {
    }

    public static void load(Context context, Callback callback) {
        loadedWith = context;
        if (deviceOaid.isEmpty()) {
            callback.onIdFailed(new IllegalStateException("OAID not supported on this device"));
        } else {
            callback.onIdLoaded(deviceOaid);
        }
    }

    /** The device's Android id. */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
