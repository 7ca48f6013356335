// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): loads one plain splash or native ad per request.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/**
 * Serves the ad requests; a request for an empty slot goes to onError.
 */
public final class KsLoadManager {

    public static final int ERROR_NO_POS_ID = 40003;

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        /**
         * The number of ads the request got.
         */
        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (scene.posId.isEmpty()) {
            listener.onError(ERROR_NO_POS_ID, "posId is empty");
            return;
        }
        listener.onRequestResult(1);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (scene.posId.isEmpty()) {
            listener.onError(ERROR_NO_POS_ID, "posId is empty");
            return;
        }
        listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd("ad " + scene.posId)));
    }
}
