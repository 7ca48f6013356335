// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): its entry point. init records the config, reads the device data the custom controller allows, and answers the init callback.
package com.bykv.vk.openvk;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The SDK's start: one config per process, the last one given to init.
 */
public final class TTVfSdk {

    /** The code of an init without an app id. */
    public static final int ERROR_NO_APP_ID = 4000;

    private static final TTVfManager manager = new TTVfManager();
    private static TTVfConfig config;
    private static boolean initSuccess;
    private static String androidId;
    private static double[] location;

    public interface InitCallback {

        void success();

        void fail(int code, String msg);
    }

    /**
     * Without an app id the init fails. Otherwise the Android id and the location are read only
     * where the custom controller allows them; without a controller the Android id is read and no
     * location.
     */
    public static void init(Context context, TTVfConfig config, InitCallback callback) {
        TTVfSdk.config = config;
        initSuccess = !TextUtils.isEmpty(config.getAppId());
        if (!initSuccess) {
            callback.fail(ERROR_NO_APP_ID, "app id is empty");
            return;
        }
        TTCustomController controller = config.getCustomController();
        androidId = controller == null || controller.isCanUseAndroidId()
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        LocationProvider provider = controller != null && controller.isCanUseLocation() ? controller.getLocation() : null;
        location = provider == null ? null : new double[]{provider.getLatitude(), provider.getLongitude()};
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTVfManager getVfManager() {
        return manager;
    }

    public static TTVfConfig getConfig() {
        return config;
    }

    /** The Android id read at the last init; null when it was refused. */
    public static String getAndroidId() {
        return androidId;
    }

    /** Latitude and longitude read at the last init; null when the location was refused. */
    public static double[] getLocation() {
        return location;
    }
}
