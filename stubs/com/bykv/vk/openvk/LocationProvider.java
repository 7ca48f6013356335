// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): a location the app hands to the SDK.
package com.bykv.vk.openvk;

public interface LocationProvider {

    double getLatitude();

    double getLongitude();
}
