package shared.core.kit.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.common.model.WeicheCity;

import app.shared.core.common.utils.storage.prefs.PrefsHelper;

import org.jetbrains.annotations.Nullable;

/**
 * The user's city, kept in the app's preferences, and the device's last known location.
 */
public final class CityLocationProvider {

    public static final CityLocationProvider INSTANCE = new CityLocationProvider();

    public static final String CITY_ID_KEY = "city_id";

    /**
     * Null until a city id has been stored.
     */
    @Nullable
    public WeicheCity getCity() {
        int cityId = PrefsHelper.get(BaseApplication.Companion.getContext(), CITY_ID_KEY, 0);
        return cityId == 0 ? null : new WeicheCity(cityId);
    }

    /**
     * The newest last known fix of any provider; null when there is none or location is not permitted.
     */
    @Nullable
    public Location getLocation() {
        LocationManager manager = (LocationManager) BaseApplication.Companion.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }
}
