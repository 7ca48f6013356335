// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): the app's say over the device data the SDK reads.
package com.kwad.sdk.api;

import android.location.Location;

/**
 * What the SDK may read from the device; each is allowed unless the app's subclass says otherwise.
 */
public abstract class KsCustomController {

    public boolean canReadLocation() {
        return true;
    }

    public Location getLocation() {
        return null;
    }

    public boolean canUseAndroidId() {
        return true;
    }
}
