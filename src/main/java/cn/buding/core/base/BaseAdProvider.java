/*
 * Defines the base of each ad network's provider, plus static callbacks that turn SDK events into
 * calls on the app's listeners. The default reward methods report that a network has no rewarded
 * videos: a load fails at once and a show returns false, so a subclass that supports rewards
 * overrides both. Each callback forwards one event to one listener method under the same provider
 * type. Loads and failures also carry the alias, and failures add a code and a message.
 */
package cn.buding.core.base;

import android.app.Activity;

import cn.buding.core.listener.BannerListener;
import cn.buding.core.listener.BaseListener;
import cn.buding.core.listener.InterListener;
import cn.buding.core.listener.RewardListener;

import org.jetbrains.annotations.NotNull;

/**
 * An ad network's provider, as ProviderRegistry creates it. The static callbacks take the provider
 * that reports and pass each SDK event on to the app's listener; the providers of each network
 * inherit them, so a listener calls them through its own provider class.
 */
public abstract class BaseAdProvider {

    /**
     * Loads a rewarded video for the alias (the code id). A network without rewarded videos
     * reports the load as failed.
     */
    public void loadRewardAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull RewardListener listener) {
        // The load fails synchronously, before this method returns, with a null code and the text
        // "unsupported", so the caller's failure handler runs inside this call.
        listener.onAdFailed(adProviderType, alias, null, "unsupported");
    }

    /**
     * Shows the loaded rewarded video; false when none is loaded.
     */
    public boolean showRewardAd(@NotNull Activity activity) {
        // Always false here, in step with the failing load above; a subclass that loads rewarded
        // videos must override this as well.
        return false;
    }

    /**
     * The four download and install callbacks take any BaseListener, so banner, interstitial and
     * reward listeners all receive them; none of them carries an alias.
     */
    public static void callbackDownloadActive(BaseAdProvider provider, String adProviderType, BaseListener listener) {
        listener.onDownloadActive(adProviderType);
    }

    public static void callbackDownloadFinished(BaseAdProvider provider, String adProviderType, BaseListener listener) {
        listener.onDownloadFinished(adProviderType);
    }

    public static void callbackInstalled(BaseAdProvider provider, String adProviderType, BaseListener listener) {
        listener.onInstalled(adProviderType);
    }

    public static void callbackAdLeftApplication(BaseAdProvider provider, String adProviderType, BaseListener listener) {
        listener.onAdLeftApplication(adProviderType);
    }

    /**
     * Loaded and failed are the only interstitial events that carry the alias; every other event
     * names the ad by its provider type alone.
     */
    public static void callbackInterLoaded(BaseAdProvider provider, String adProviderType, String alias, InterListener listener) {
        listener.onAdLoaded(adProviderType, alias);
    }

    /**
     * The code is a boxed Integer, so a failure may pass null for it, as loadRewardAd above does.
     */
    public static void callbackInterFailed(BaseAdProvider provider, String adProviderType, String alias, InterListener listener, Integer code, String message) {
        listener.onAdFailed(adProviderType, alias, code, message);
    }

    public static void callbackInterCached(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdCached(adProviderType);
    }

    /**
     * This reaches the same listener method as callbackInterCached, so the interstitial listener
     * receives onAdCached for either event and cannot tell them apart.
     */
    public static void callbackInterVideoCached(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdCached(adProviderType);
    }

    public static void callbackInterRendered(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdRendered(adProviderType);
    }

    public static void callbackInterExpose(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdExpose(adProviderType);
    }

    public static void callbackInterClicked(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdClicked(adProviderType);
    }

    public static void callbackInterVideoComplete(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdVideoComplete(adProviderType);
    }

    public static void callbackInterSkipped(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdSkipped(adProviderType);
    }

    public static void callbackInterClosed(BaseAdProvider provider, String adProviderType, InterListener listener) {
        listener.onAdClose(adProviderType);
    }

    /**
     * The reward callbacks mirror the interstitial ones, but a cached video goes to
     * onAdVideoCached, and there are separate show and verify events.
     */
    public static void callbackRewardLoaded(BaseAdProvider provider, String adProviderType, String alias, RewardListener listener) {
        listener.onAdLoaded(adProviderType, alias);
    }

    public static void callbackRewardFailed(BaseAdProvider provider, String adProviderType, String alias, RewardListener listener, Integer code, String message) {
        listener.onAdFailed(adProviderType, alias, code, message);
    }

    public static void callbackRewardVideoCached(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdVideoCached(adProviderType);
    }

    public static void callbackRewardShow(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdShow(adProviderType);
    }

    public static void callbackRewardExpose(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdExpose(adProviderType);
    }

    public static void callbackRewardClicked(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdClicked(adProviderType);
    }

    public static void callbackRewardVideoComplete(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdVideoComplete(adProviderType);
    }

    /**
     * Passes only the provider type; no verification result, code or message reaches the listener
     * through this call.
     */
    public static void callbackRewardVerify(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdRewardVerify(adProviderType);
    }

    public static void callbackRewardSkipped(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdSkipped(adProviderType);
    }

    public static void callbackRewardClosed(BaseAdProvider provider, String adProviderType, RewardListener listener) {
        listener.onAdClose(adProviderType);
    }

    /**
     * The banner callbacks cover only load, failure, exposure, click and close; there are no show,
     * skip or video events for banners here.
     */
    public static void callbackBannerLoaded(BaseAdProvider provider, String adProviderType, String alias, BannerListener listener) {
        listener.onAdLoaded(adProviderType, alias);
    }

    /**
     * As with the other failures, the code may be null; the KsProvider banner passes -1 with "no
     * ad" when a load returns an empty list.
     */
    public static void callbackBannerFailed(BaseAdProvider provider, String adProviderType, String alias, BannerListener listener, Integer code, String message) {
        listener.onAdFailed(adProviderType, alias, code, message);
    }

    public static void callbackBannerExpose(BaseAdProvider provider, String adProviderType, BannerListener listener) {
        listener.onAdExpose(adProviderType);
    }

    public static void callbackBannerClicked(BaseAdProvider provider, String adProviderType, BannerListener listener) {
        listener.onAdClicked(adProviderType);
    }

    public static void callbackBannerClosed(BaseAdProvider provider, String adProviderType, BannerListener listener) {
        listener.onAdClose(adProviderType);
    }
}
