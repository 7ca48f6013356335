/*
 * Robolectric tests of the CSJ provider taken from the registry, covering splash, full-screen
 * video, rewarded video, native express and banner ads. Rec logs each listener callback as a "type
 * event" string, and expect compares the exact order and then clears the log. tearDown restores
 * the keywords, location flag and download-bar setting, because they live in singletons shared
 * across tests. The provider and SDK state come from the application's start, not from setUp.
 */
package ad.csj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.nativeexpress.render.CsjNativeExpressRenderer;
import ad.provider.listeners.CsjProvider;
import adstate.splash.SplashState;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.core.ProviderRegistry;
import app.init.CsjAdConfig;
import app.init.CsjCustomController;
import cn.buding.core.listener.BannerListener;
import cn.buding.core.listener.InterListener;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.listener.RewardListener;
import cn.buding.core.listener.SplashListener;
import cn.buding.core.manager.NebulaeManager;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;
import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.umeng.R;
import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CsjAdsTest {

    /**
     * These are the events a click on a CSJ ad produces in these tests. The list is passed whole
     * to expect, which flattens it into three entries.
     */
    private static final List<String> DOWNLOAD = Arrays.asList("csj active", "csj finished", "csj installed");

    /**
     * One recorder is shared by every load in a test. expect empties it after each check, so each
     * later check sees only new events.
     */
    private final Rec rec = new Rec();
    private Activity activity;
    private FrameLayout container;
    private CsjProvider provider;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The provider is looked up rather than built, so each test uses the one put in the
        // registry at application start. The cast assumes that entry is a CsjProvider.
        provider = (CsjProvider) ProviderRegistry.INSTANCE.getProvider("csj");
    }

    @After
    public void tearDown() {
        // These values sit on singletons that outlive a single test, so they are reset here for
        // the next test.
        CsjAdConfig.INSTANCE.setKeywords(null);
        NebulaeManager.INSTANCE.setLocationEnabled(false);
        CsjProvider.AdConfig.settings.setShowDownloadBar(true);
    }

    @Test
    public void initHandsSettingsAndControllerToSdk() {
        // This is the config left by the start-up init: resource app id and name, no keywords or
        // data, and no location while location is off.
        TTVfConfig config = TTVfSdk.getConfig();
        BaseApplication app = BaseApplication.instance;
        assertEquals(app.getString(R.string.csj_app_id), config.getAppId());
        assertEquals(app.getString(R.string.app_name), config.getAppName());
        assertEquals(CsjAdConfig.INSTANCE.isDebug(), config.isDebug());
        assertNull(config.getKeywords());
        assertNull(config.getData());
        assertTrue(config.getCustomController() instanceof CsjCustomController);
        assertTrue(TTVfSdk.isInitSuccess());
        assertNull(TTVfSdk.getLocation());

        // A second init, with location enabled and keywords set, checks that both reach the SDK.
        // The ANDROID_ID written to settings is not passed on, since getAndroidId stays null.
        NebulaeManager.INSTANCE.setLocationEnabled(true);
        NebulaeManager.INSTANCE.setLocation(31.2, 121.5);
        CsjAdConfig.INSTANCE.setKeywords("cars");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "8f3a");
        CsjAdConfig.INSTANCE.initSdk(app, "csj", "5001", "Demo");
        assertArrayEquals(new double[]{31.2, 121.5}, TTVfSdk.getLocation(), 0);
        assertEquals("cars", TTVfSdk.getConfig().getKeywords());
        assertNull(TTVfSdk.getAndroidId());
        assertTrue(provider instanceof CsjProvider);
    }

    @Test
    public void splashLoadsShowsClicksAndDismisses() {
        provider.loadSplashAd(activity, "csj", "sp1", rec);
        assertTrue(provider.showSplashAd(container));
        assertNotNull(SplashState.getCurrentAd());
        // Two clicks, one on the ad view and one on its first child, must together give clicked,
        // the three download events and dismissed. Afterwards the container is empty and
        // SplashState holds no ad.
        View ad = container.getChildAt(0);
        ad.performClick();
        ((ViewGroup) ad).getChildAt(0).performClick();
        rec.expect("csj loaded sp1", "csj show", "csj clicked", DOWNLOAD, "csj dismissed");
        assertEquals(0, container.getChildCount());
        assertNull(SplashState.getCurrentAd());
        // A dismissed splash cannot be shown again: showSplashAd returns false and adds nothing.
        assertFalse(provider.showSplashAd(container));
        assertEquals(0, container.getChildCount());

        // Shown from the loaded callback: the new ad is already stored, with its listeners.
        provider.loadSplashAd(activity, "csj", "sp2", new SplashListener() {
            @Override public void onAdLoaded(String t, String alias) { assertTrue(provider.showSplashAd(container)); }
            @Override public void onAdShow(String t) { rec.onAdShow(t); }
        });
        // Only show is recorded, because this listener forwards only onAdShow to rec.
        rec.expect("csj show");
    }

    @Test
    public void fullScreenVideoCompletesOrIsSkipped() {
        // Full-screen video goes through the inter-ad calls. Idling the main looper runs the
        // posted playback events through to close.
        provider.loadInterAd(activity, "csj", "fv1", rec);
        assertTrue(provider.showInterAd(activity));
        shadowOf(Looper.getMainLooper()).idle();
        rec.expect("csj loaded fv1", "csj cached", "csj expose", "csj complete", "csj close");
        // The played ad is used up, so showing again without a new load fails.
        assertFalse(provider.showInterAd(activity));

        provider.loadInterAd(activity, "csj", "fv1", rec);
        provider.showInterAd(activity);
        // The video view is the newest content child. Clicking its first child skips instead of
        // completing, and closing removes the view.
        View video = lastContentChild();
        ((ViewGroup) video).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rec.expect("csj loaded fv1", "csj cached", "csj expose", "csj skipped", "csj close");
        assertNull(video.getParent());
    }

    @Test
    public void rewardedVideoRunsThroughAndVerifies() {
        // With the download bar turned off, the reward view's second child must be GONE.
        CsjProvider.AdConfig.settings.setShowDownloadBar(false);
        provider.loadRewardAd(activity, "csj", "rv1", rec);
        assertTrue(provider.showRewardAd(activity));
        assertEquals(View.GONE, ((ViewGroup) lastContentChild()).getChildAt(1).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Rec builds the verify entry from the shared AdConfig settings: verified true, error code
        // 0 and a null message.
        rec.expect("csj loaded rv1", "csj cached", "csj show", "csj expose", "csj complete",
                "csj verify true 0 null", "csj close");
        // Closing clears the stored reward object, so a further show returns false.
        assertNull(CsjProvider.getRewardVideoObject(provider));
        assertFalse(provider.showRewardAd(activity));
    }

    @Test
    public void nativeExpressLoadsListAndRendererShowsOne() {
        // This asks for two ads and checks that two arrive, each tagged with provider type "csj".
        // The first one is then rendered by the CSJ native renderer.
        provider.getNativeExpressAdList(activity, "csj", "ne1", 2, rec);
        assertEquals(2, rec.ads.size());
        NebulaeNativeAd ad = rec.ads.get(0);
        assertEquals("csj", ad.getAdProviderType());
        new CsjNativeExpressRenderer().showNativeExpress("csj", ad, container);
        View view = container.getChildAt(0);
        // After the render and video events, a click on the view and one on its first child must
        // give clicked, the download events and close.
        view.performClick();
        ((ViewGroup) view).getChildAt(0).performClick();
        rec.expect("csj loaded ne1", "csj video loaded", "csj rendered", "csj show", "csj video start",
                "csj video complete", "csj clicked", DOWNLOAD, "csj close");
        // The per-ad callbacks carry the same advertising object as the loaded list item, so an
        // event can be matched to its ad.
        assertSame(ad.getAdvertising(), rec.nativeAd.getAdvertising());
    }

    @Test
    public void bannerShowsInContainerAndClosesByDislike() {
        // showBannerAd loads and shows in one call. Clicking the banner's first child closes it,
        // which removes the view and clears the provider's express object.
        provider.showBannerAd(activity, "csj", "bn1", container, rec);
        View banner = container.getChildAt(0);
        banner.performClick();
        ((ViewGroup) banner).getChildAt(0).performClick();
        rec.expect("csj loaded bn1", "csj expose", "csj clicked", DOWNLOAD, "csj close");
        assertEquals(0, container.getChildCount());
        assertNull(CsjProvider.getExpressObject(provider));
    }

    @Test
    public void emptyCodeIdFailsEveryTypeAndNothingShows() {
        // The alias is empty, so the expected text has a double space before the code, e.g. "csj
        // failed  " followed by the SDK's no-code-id code and message.
        String failed = "csj failed  " + TTVfNative.ERROR_NO_CODE_ID + " " + TTVfNative.MESSAGE_NO_CODE_ID;
        provider.loadSplashAd(activity, "csj", "", rec);
        provider.loadInterAd(activity, "csj", "", rec);
        provider.loadRewardAd(activity, "csj", "", rec);
        provider.getNativeExpressAdList(activity, "csj", "", 1, rec);
        provider.showBannerAd(activity, "csj", "", container, rec);
        // Each of the five formats reports this failure exactly once, and none of the show calls
        // finds an ad.
        rec.expect(failed, failed, failed, failed, failed);
        assertFalse(provider.showSplashAd(container));
        assertFalse(provider.showInterAd(activity));
        assertFalse(provider.showRewardAd(activity));

        // Init with an empty app id fails, and the first log line under the AdLogger tag carries
        // the SDK's no-app-id code.
        CsjAdConfig.INSTANCE.initSdk(activity, "csj", "", "Demo");
        assertFalse(TTVfSdk.isInitSuccess());
        assertEquals("code: " + TTVfSdk.ERROR_NO_APP_ID + "   msg:app id is empty",
                ShadowLog.getLogsForTag("AdLogger").get(0).msg);
    }

    /**
     * Full-screen and reward ads are added to the activity's content frame, so the newest one is
     * its last child.
     */
    private View lastContentChild() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Records every event as "type event". */
    private static final class Rec implements SplashListener, InterListener, RewardListener, NativeExpressListener, BannerListener {

        /**
         * This log is cleared by every expect call.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Replaced by the list-loaded callback on each native load.
         */
        List<NebulaeNativeAd> ads = new ArrayList<>();
        /**
         * Holds the ad from the most recent per-ad native callback.
         */
        NebulaeNativeAd nativeAd;

        /**
         * Any List argument is expanded in place, so DOWNLOAD stands for its three events. The
         * whole sequence must then match exactly, in order, before the log is emptied.
         */
        void expect(Object... expected) {
            List<String> all = new ArrayList<>();
            for (Object e : expected) {
                if (e instanceof List) {
                    for (Object s : (List<?>) e) {
                        all.add((String) s);
                    }
                } else {
                    all.add((String) e);
                }
            }
            assertEquals(all, events);
            events.clear();
        }

        private void add(String type, String event) {
            events.add(type + " " + event);
        }

        /**
         * Per-ad native callbacks also keep their ad, which the native test compares with the
         * loaded list item.
         */
        private void add(String type, String event, NebulaeNativeAd ad) {
            nativeAd = ad;
            add(type, event);
        }

        @Override public void onAdLoaded(String t, String alias) { add(t, "loaded " + alias); }
        @Override public void onAdFailed(String t, String alias, Integer code, String msg) { add(t, "failed " + alias + " " + code + " " + msg); }
        @Override public void onAdShow(String t) { add(t, "show"); }
        @Override public void onAdExpose(String t) { add(t, "expose"); }
        @Override public void onAdClicked(String t) { add(t, "clicked"); }
        @Override public void onAdClose(String t) { add(t, "close"); }
        @Override public void onAdDismissed(String t) { add(t, "dismissed"); }
        @Override public void onAdSkipped(String t) { add(t, "skipped"); }
        /**
         * Both cache callbacks log "cached", so expect cannot tell them apart.
         */
        @Override public void onAdCached(String t) { add(t, "cached"); }
        @Override public void onAdVideoCached(String t) { add(t, "cached"); }
        @Override public void onAdVideoComplete(String t) { add(t, "complete"); }
        @Override public void onDownloadActive(String t) { add(t, "active"); }
        @Override public void onDownloadFinished(String t) { add(t, "finished"); }
        @Override public void onInstalled(String t) { add(t, "installed"); }

        /**
         * Records the reward outcome held in CsjProvider.AdConfig.settings at the moment of the
         * callback.
         */
        @Override public void onAdRewardVerify(String t) {
            CsjProvider.AdConfig s = CsjProvider.AdConfig.settings;
            add(t, "verify " + s.getRewardVerify() + " " + s.getRewardErrorCode() + " " + s.getRewardErrorMessage());
        }

        @Override public void onAdLoaded(String t, String alias, List<NebulaeNativeAd> loaded) { ads = loaded; add(t, "loaded " + alias); }
        @Override public void onAdRenderSuccess(String t, NebulaeNativeAd ad) { add(t, "rendered", ad); }
        @Override public void onAdShow(String t, NebulaeNativeAd ad) { add(t, "show", ad); }
        @Override public void onAdClicked(String t, NebulaeNativeAd ad) { add(t, "clicked", ad); }
        @Override public void onAdClose(String t, NebulaeNativeAd ad) { add(t, "close", ad); }
        @Override public void onVideoLoaded(String t, NebulaeNativeAd ad) { add(t, "video loaded", ad); }
        @Override public void onVideoStart(String t, NebulaeNativeAd ad) { add(t, "video start", ad); }
        @Override public void onVideoComplete(String t, NebulaeNativeAd ad) { add(t, "video complete", ad); }
    }
}
