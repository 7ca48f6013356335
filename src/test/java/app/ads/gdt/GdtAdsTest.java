/*
 * Robolectric tests of the GDT provider taken from the registry, covering banner, interstitial,
 * native express and reward ads. Events logs each listener callback as a string, and take returns
 * and clears the log, so each check covers one step. A click opens a confirm dialog, answered
 * through answerConfirm, and only a yes adds the left-application event. Formats are also tried
 * with an empty position id, which fails with code 4001, and with a finished activity.
 */
package app.ads.gdt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adrecord.reward.RewardRecord;
import app.ads.nativeexpress.NativeExpressAdView;
import app.core.ProviderRegistry;
import cn.buding.core.gdt.provider.GdtProviderReward;
import cn.buding.core.listener.*;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GdtAdsTest {

    /** What the app's listener heard. */
    static class Events implements BannerListener, InterListener, RewardListener, NativeExpressListener {
        /**
         * Read and emptied by take.
         */
        final List<String> seen = new ArrayList<>();
        /**
         * The last loaded native list, kept so that its items can be rendered.
         */
        List<NebulaeNativeAd> ads;
        void add(String s) { seen.add(s); }
        public void onAdLoaded(String t, String a) { add("loaded " + t + " " + a); }
        /**
         * Logs the list size, so a load of two ads reads "loaded gdt n1 2".
         */
        public void onAdLoaded(String t, String a, List<NebulaeNativeAd> l) { ads = l; add("loaded " + t + " " + a + " " + l.size()); }
        public void onAdFailed(String t, String a, Integer c, String m) { add("failed " + t + " " + a + " " + c + " " + m); }
        /**
         * Unlike most entries, this one carries no type.
         */
        public void onAdShow(String t) { add("show"); }
        public void onAdExpose(String t) { add("expose " + t); }
        public void onAdClicked(String t) { add("click " + t); }
        public void onAdClose(String t) { add("close " + t); }
        public void onAdLeftApplication(String t) { add("left " + t); }
        public void onAdCached(String t) { add("cached"); }
        public void onAdRendered(String t) { add("rendered"); }
        /**
         * Logs the same text as onAdCached, so the two cannot be told apart.
         */
        public void onAdVideoCached(String t) { add("cached"); }
        public void onAdVideoComplete(String t) { add("complete"); }
        public void onAdRewardVerify(String t) { add("verify"); }
        public void onAdSkipped(String t) { add("skipped"); }
        public void onAdRenderSuccess(String t, NebulaeNativeAd ad) { add("render " + t); }
        public void onAdRenderFail(String t, NebulaeNativeAd ad) { add("renderFail"); }
        /**
         * The per-ad native show is logged as expose, so native checks read "expose gdt".
         */
        public void onAdShow(String t, NebulaeNativeAd ad) { add("expose " + t); }
        public void onAdClicked(String t, NebulaeNativeAd ad) { add("click " + t); }
        public void onAdClose(String t, NebulaeNativeAd ad) { add("close " + t); }
        public void onVideoInit(String t, NebulaeNativeAd ad) { add("vInit"); }
        public void onVideoReady(String t, long d, NebulaeNativeAd ad) { add("vReady " + d); }
        public void onVideoStart(String t, NebulaeNativeAd ad) { add("vStart"); }
        public void onVideoComplete(String t, NebulaeNativeAd ad) { add("vComplete"); }

        List<String> take() { List<String> r = new ArrayList<>(seen); seen.clear(); return r; }
    }

    final Events events = new Events();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Looked up on each call; the cast assumes the entry under "gdt" is a GdtProviderReward.
     */
    GdtProviderReward gdt() {
        return (GdtProviderReward) ProviderRegistry.INSTANCE.getProvider("gdt");
    }

    /**
     * Answers the newest dialog, the confirm opened by a click. It then idles the main looper so
     * the resulting callbacks run before events are taken.
     */
    static void answerConfirm(boolean yes) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsClicksAfterConfirmAndCloses() {
        FrameLayout container = new FrameLayout(activity);
        gdt().showBannerAd(activity, "gdt", "b1", container, events);
        // Inside showBannerAd, the banner both loads and is exposed.
        assertEquals(Arrays.asList("loaded gdt b1", "expose gdt"), events.take());

        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // A click alone logs only the click; the left-application event waits for the confirm.
        banner.performClick();
        assertEquals(Arrays.asList("click gdt"), events.take());
        answerConfirm(true);
        assertEquals(Arrays.asList("left gdt"), events.take());

        // The banner's first child closes it, and closing empties the container.
        banner.getChildAt(0).performClick();
        assertEquals(Arrays.asList("close gdt"), events.take());
        assertEquals(0, container.getChildCount());

        gdt().showBannerAd(activity, "gdt", "", container, events);
        // The alias is empty, hence the double space before 4001.
        assertEquals(Arrays.asList("failed gdt  4001 empty posId"), events.take());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndReportsFailures() {
        GdtProviderReward gdt = gdt();
        gdt.loadInterAd(activity, "gdt", "i1", events);
        // The interstitial reports loaded, rendered and cached before any show.
        assertEquals(Arrays.asList("loaded gdt i1", "rendered", "cached"), events.take());

        assertTrue(gdt.showInterAd(activity));
        Dialog shown = ShadowDialog.getLatestDialog();
        ViewGroup ad = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        ad.performClick();
        // Declining the confirm leaves only the click event, with no left-application event.
        answerConfirm(false);
        assertEquals(Arrays.asList("click gdt"), events.take());
        ad.getChildAt(0).performClick();
        assertEquals(Arrays.asList("close gdt"), events.take());
        assertFalse(shown.isShowing());
        // The closed ad is used up, so showing again without a load fails.
        assertFalse(gdt.showInterAd(activity));

        // No ad: the app is told, with the SDK's code and message.
        gdt.loadInterAd(activity, "gdt", "", events);
        assertEquals(Arrays.asList("failed gdt  4001 empty posId"), events.take());
        assertFalse(gdt.showInterAd(activity));

        // Loading for a finished activity reports loaded and then a failure with code 0, and
        // leaves nothing to show.
        activity.finish();
        gdt.loadInterAd(activity, "gdt", "i2", events);
        assertEquals(Arrays.asList("loaded gdt i2", "failed gdt i2 0 广告请求失败"), events.take());
        assertFalse(gdt.showInterAd(activity));
    }

    @Test
    public void nativeExpressShowsAdsAndVideoEvents() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        gdt().getNativeExpressAdList(activity, "gdt", "n1", 2, events);
        assertEquals(Arrays.asList("loaded gdt n1 2"), events.take());
        List<NebulaeNativeAd> ads = events.ads;
        NativeExpressAdView shower = new NativeExpressAdView();

        shower.showNativeExpress("gdt", ads.get(1), container);
        // Rendering the second ad runs its video callbacks through to completion, with 15000
        // passed to the ready callback.
        assertEquals(Arrays.asList("render gdt", "expose gdt", "vInit", "vReady 15000", "vStart", "vComplete"), events.take());

        shower.showNativeExpress("gdt", ads.get(0), container);
        assertEquals(Arrays.asList("render gdt", "expose gdt"), events.take());
        // Showing the next ad replaces the previous view, so the container holds only one child.
        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.performClick();
        answerConfirm(true);
        ad.getChildAt(0).performClick();
        // Click, confirmed leave and close arrive in that order, and close also removes the view.
        assertEquals(Arrays.asList("click gdt", "left gdt", "close gdt"), events.take());
        assertEquals(0, container.getChildCount());

        // A count of 0 fails with code -1 and the provider's empty-list message, while an empty id
        // fails with 4001.
        gdt().getNativeExpressAdList(activity, "gdt", "n1", 0, events);
        gdt().getNativeExpressAdList(activity, "gdt", "", 1, events);
        assertEquals(Arrays.asList("failed gdt n1 -1 请求成功，但是返回的list为空", "failed gdt  4001 empty posId"), events.take());

        // Rendering into an activity that has finished reports renderFail instead of render and
        // expose.
        Activity gone = Robolectric.buildActivity(Activity.class).setup().get();
        gdt().getNativeExpressAdList(gone, "gdt", "n2", 1, events);
        gone.finish();
        new NativeExpressAdView().showNativeExpress("gdt", events.ads.get(0), new FrameLayout(gone));
        assertEquals(Arrays.asList("loaded gdt n2 1", "renderFail"), events.take());
    }

    @Test
    public void rewardPlaysThroughAndIsClearedOnCloseAndFailure() {
        GdtProviderReward gdt = gdt();
        gdt.loadRewardAd(activity, "gdt", "r1", events);
        assertEquals(Arrays.asList("loaded gdt r1", "cached"), events.take());
        assertTrue(gdt.showRewardAd(activity));
        assertEquals(Arrays.asList("show", "expose gdt", "complete", "verify", "close gdt"), events.take());
        // Each played reward leaves a transaction id in RewardRecord, and the next play must leave
        // a different one.
        Object first = RewardRecord.getTransId();
        assertNotNull(first);
        assertFalse(gdt.showRewardAd(activity));

        gdt.loadRewardAd(activity, "gdt", "r2", events);
        gdt.showRewardAd(activity);
        assertNotEquals(first, RewardRecord.getTransId());
        // Drains the second play's events so the empty-id check sees only its own failure.
        events.take();

        gdt.loadRewardAd(activity, "gdt", "", events);
        assertEquals(Arrays.asList("failed gdt  4001 empty posId"), events.take());
        // A failed load leaves nothing to show.
        assertFalse(gdt.showRewardAd(activity));
    }
}
