/*
 * Tells the Kuaishou SDK which device data it may use. The Android ID is refused at every query.
 * Both the location permission and the location itself are read from NebulaeManager each time the
 * SDK asks, so a change there applies to the next query.
 */
package app.ks;

import android.location.Location;
import android.util.Pair;

import cn.buding.core.manager.NebulaeManager;

import com.kwad.sdk.api.KsCustomController;

import org.jetbrains.annotations.NotNull;

/**
 * 快手定制器: the Android ID is never given; location follows NebulaeManager at each call.
 */
public final class KsAdCustomController extends KsCustomController {

    @Override
    public boolean canUseAndroidId() {
        return false;
    }

    @Override
    public boolean canReadLocation() {
        return NebulaeManager.INSTANCE.isLocationEnabled();
    }

    @NotNull
    @Override
    public Location getLocation() {
        Pair<Double, Double> latLng = NebulaeManager.INSTANCE.getLocation();
        // The "nebulae" provider name only labels this Location object.
        Location location = new Location("nebulae");
        // The pair's first value is the latitude and its second is the longitude.
        location.setLatitude(latLng.first);
        location.setLongitude(latLng.second);
        return location;
    }
}
