// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): the ad request for one ad slot.
package com.kwad.sdk.api;

/**
 * One request: the ad slot (posId, the code id) to load for.
 */
public final class KsScene {

    public final String posId;

    public KsScene(String posId) {
        this.posId = posId;
    }
}
