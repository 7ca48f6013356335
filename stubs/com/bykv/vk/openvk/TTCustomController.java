// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): the app's say over the device data the SDK reads.
package com.bykv.vk.openvk;

/**
 * Consulted at init. By default the Android id and the location may be used, and there is no
 * location to read.
 */
public abstract class TTCustomController {

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public LocationProvider getLocation() {
        return null;
    }
}
