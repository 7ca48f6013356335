package cn.buding.gumpert.advertisment;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.core.nebulae.net.NebulaeApiService;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * The app's ad link state sent with each SatelLink request: the location and the city.
 */
public final class SatelLinkManager {

    @NotNull
    public static final SatelLinkManager INSTANCE = new SatelLinkManager();

    /**
     * The ad core's location, latitude first.
     */
    @NotNull
    public Pair<Double, Double> getLocation() {
        android.util.Pair<Double, Double> location = NebulaeManager.INSTANCE.getLocation();
        return new Pair<>(location.first, location.second);
    }

    /**
     * The user's city id; empty when no city is known.
     */
    @NotNull
    public String getCityId() {
        String cityId = NebulaeApiService.INSTANCE.getCityId();
        return cityId == null ? "" : cityId;
    }
}
