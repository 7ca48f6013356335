/*
 * Tells the TTVfSdk what device data it may use: Android ID use is always refused, location use
 * follows NebulaeManager, and coordinates come from a new CsjLocationProvider.
 */
package app.init;

import cn.buding.core.manager.NebulaeManager;

import com.bykv.vk.openvk.LocationProvider;
import com.bykv.vk.openvk.TTCustomController;

import org.jetbrains.annotations.NotNull;

/**
 * 穿山甲定制器
 */
public final class CsjCustomController extends TTCustomController {

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseLocation() {
        return NebulaeManager.INSTANCE.isLocationEnabled();
    }

    @NotNull
    public LocationProvider getLocation() {
        return new CsjLocationProvider();
    }
}
