package app.core.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.core.AppSettings;

import org.jetbrains.annotations.NotNull;

/**
 * The device's and the app's identifiers as the system reports them; empty where it gives none.
 */
public final class DeviceInfo {

    @NotNull
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    /**
     * The all-zero OAID, which a device reports when it gives out no advertising id.
     */
    @NotNull
    public String getDefaultOaid() {
        return "00000000-0000-0000-0000-000000000000";
    }

    @NotNull
    public String getAndroidId(@NotNull Context context) {
        return orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @NotNull
    public String getPackageName(@NotNull Context context) {
        return context.getPackageName();
    }

    @NotNull
    public String getAppVersion(@NotNull Context context) {
        try {
            return orEmpty(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @NotNull
    public String getMac(@NotNull Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null || wifi.getConnectionInfo() == null ? "" : orEmpty(wifi.getConnectionInfo().getMacAddress());
    }

    /**
     * Empty without the phone-state permission, as the system refuses it then.
     */
    @NotNull
    public String getImsi(@NotNull Context context) {
        try {
            return orEmpty(telephony(context).getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    @NotNull
    public String getImei(@NotNull Context context) {
        try {
            return orEmpty(telephony(context).getImei());
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The version code of the store that installed the app; 0 when there is none.
     */
    public int getAppStoreVersion(@NotNull Context context) {
        String store = AppSettings.INSTANCE.getAppStore();
        try {
            return store.isEmpty() ? 0 : context.getPackageManager().getPackageInfo(store, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
