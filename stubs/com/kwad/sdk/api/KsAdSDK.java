// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): init records its config and opens the load manager.
package com.kwad.sdk.api;

import android.content.Context;

/**
 * The SDK's entry: init keeps the app's config and makes the load manager that serves the ads.
 */
public final class KsAdSDK {

    private static SdkConfig config;
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig config) {
        KsAdSDK.config = config;
        loadManager = new KsLoadManager();
    }

    /**
     * The config of the last init; null before it.
     */
    public static SdkConfig getConfig() {
        return config;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
