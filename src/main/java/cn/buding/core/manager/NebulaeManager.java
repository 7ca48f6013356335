package cn.buding.core.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * The ad core's state: the app context, the user's location with its switch, and the device's
 * boot and update marks sent with each API request.
 */
public final class NebulaeManager {

    @NotNull
    public static final NebulaeManager INSTANCE = new NebulaeManager();

    private Context mContext;
    @NotNull
    private Pair<Double, Double> location = new Pair<>(0.0, 0.0);
    private boolean locationEnabled;

    public void init(@NotNull Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getMContext() {
        return mContext;
    }

    /**
     * Latitude first, longitude second.
     */
    @NotNull
    public Pair<Double, Double> getLocation() {
        return location;
    }

    public void setLocation(double latitude, double longitude) {
        location = new Pair<>(latitude, longitude);
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    /**
     * The device's boot time, in seconds since the epoch.
     */
    @NotNull
    public String getBootMark() {
        return String.valueOf((System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000);
    }

    /**
     * When the app was last installed or updated, in seconds since the epoch.
     */
    @NotNull
    public String getUpdateMark() {
        try {
            return String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).lastUpdateTime / 1000);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
