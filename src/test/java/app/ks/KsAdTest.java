package app.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.ProviderRegistry;
import app.init.KsAdConfig;
import app.ks.splash.KsProvider;
import app.ks.splash.KsSplashLoadListener;

import cn.buding.core.listener.BannerListener;
import cn.buding.core.listener.SplashListener;
import cn.buding.core.manager.NebulaeManager;
import cn.buding.gumpert.umeng.R;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KsAdTest {

    /** Records each event the app's listener hears. */
    static class Events extends ArrayList<String> implements SplashListener, BannerListener {
        public void onAdLoaded(String t, String a) { add("loaded " + t + " " + a); }
        /**
         * Failure entries record the code but drop the message; with an empty ad id this gives two
         * spaces, as in "failed ks  40003".
         */
        public void onAdFailed(String t, String a, Integer c, String m) { add("failed " + t + " " + a + " " + c); }
        public void onAdShow(String t) { add("show " + t); }
        public void onAdExpose(String t) { add("expose " + t); }
        public void onAdClicked(String t) { add("clicked " + t); }
        public void onAdSkipped(String t) { add("skipped " + t); }
        public void onAdDismissed(String t) { add("dismissed " + t); }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup screen = activity.findViewById(android.R.id.content);
    /**
     * The registry lookup is cast to KsProvider; any other provider type under "ks" makes every
     * test fail here.
     */
    private final KsProvider provider = (KsProvider) ProviderRegistry.INSTANCE.getProvider("ks");

    @Test
    public void initHandsConfigToSdk() {
        SdkConfig config = KsAdSDK.getConfig();
        // The app id and name come from resources; notifications are off and debug is on.
        assertEquals(Arrays.asList(activity.getString(R.string.ks_app_id), activity.getString(R.string.app_name),
                false, true),
                Arrays.asList(config.appId, config.appName, config.showNotification, config.debug));
        // The loader kept by KsAdConfig must be the same instance the SDK hands out.
        assertSame(KsAdSDK.getLoadManager(), KsAdConfig.INSTANCE.getLoadManager());
        KsAdCustomController controller = (KsAdCustomController) config.customController;
        // The custom controller refuses the Android id and, by default, location.
        assertFalse(controller.canUseAndroidId());
        assertFalse(controller.canReadLocation());
        // Location permission is read from NebulaeManager at call time; the flag is reset
        // afterwards because that singleton outlives this test.
        NebulaeManager.INSTANCE.setLocationEnabled(true);
        assertTrue(controller.canReadLocation());
        NebulaeManager.INSTANCE.setLocationEnabled(false);
    }

    @Test
    public void splashLoadsShowsAndEnds() {
        Events events = new Events();
        provider.loadSplashAd(activity, "ks", "8800001", events);
        provider.showSplashAd(screen);
        // Clicking the ad's root view reports the click.
        screen.getChildAt(0).performClick();
        // Idling lets the video finish; the ad then reports dismissed once and no second show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // the video's end is not a second show
        assertEquals(Arrays.asList("loaded ks 8800001", "show ks", "clicked ks", "dismissed ks"), events);
    }

    @Test
    public void splashSkipEndsWithoutClose() {
        Events events = new Events();
        provider.loadSplashAd(activity, "ks", "8800001", events);
        provider.showSplashAd(screen);
        ((ViewGroup) screen.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // A skip ends with "skipped" and no "dismissed" entry.
        assertEquals(Arrays.asList("loaded ks 8800001", "show ks", "skipped ks"), events);
    }

    @Test
    public void splashFailuresReachListener() {
        Events events = new Events();
        // Showing before any ad has loaded returns false and reports nothing.
        assertFalse(provider.showSplashAd(screen));
        // An empty ad id fails with code 40003.
        provider.loadSplashAd(activity, "ks", "", events);
        // A load callback carrying a null ad is reported as a failure with a null code.
        new KsSplashLoadListener(provider, "ks", "8800002", events).onSplashScreenAdLoad(null);
        provider.loadSplashAd(activity, "ks", "8800003", events);
        assertTrue(provider.showSplashAd(screen));
        assertFalse(provider.showSplashAd(screen)); // an ad shows once
        View ad = screen.getChildAt(0);
        screen.removeView(ad);
        screen.addView(ad); // the SDK's own show error
        assertEquals(Arrays.asList("failed ks  40003", "failed ks 8800002 null", "loaded ks 8800003",
                "show ks", "failed ks 8800003 40004"), events);
    }

    @Test
    public void bannerFromProviderReportsShowClickAndFailure() {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        screen.addView(container);
        // The banner loads, is exposed once it is attached in the container, and a click on it is
        // reported.
        provider.showBannerAd(activity, "ks", "8800004", container, events);
        container.getChildAt(0).performClick();
        // A second request with an empty id fails with 40003 and leaves the first banner as the
        // container's only child.
        provider.showBannerAd(activity, "ks", "", container, events);
        assertEquals(Arrays.asList("loaded ks 8800004", "expose ks", "clicked ks", "failed ks  40003"), events);
        assertEquals(1, container.getChildCount());
    }
}
