/*
 * Supplies the TTVfSdk with coordinates from NebulaeManager's location pair, using the first
 * element as latitude and the second as longitude, read anew on each call.
 */
package app.init;

import cn.buding.core.manager.NebulaeManager;

import com.bykv.vk.openvk.LocationProvider;

/**
 * 穿山甲位置提供类
 */
public final class CsjLocationProvider implements LocationProvider {

    @Override
    public double getLatitude() {
        return NebulaeManager.INSTANCE.getLocation().first;
    }

    @Override
    public double getLongitude() {
        return NebulaeManager.INSTANCE.getLocation().second;
    }
}
