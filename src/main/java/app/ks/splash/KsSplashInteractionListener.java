/*
 * Relays a KsSplashScreenAd's interaction events to the KsProviderSplash given at construction.
 * Each handler reads the provider's type and listener, plus the alias for errors, through static
 * KsProviderSplash accessors and hands them to the matching notify method. The relayed events are
 * a click, a show error with its code and message, a show start reported as shown, and a skip.
 * Video play start and pause do nothing.
 */
package app.ks.splash;

import cn.buding.core.ks.provider.KsProviderSplash;

import com.kwad.sdk.api.KsSplashScreenAd;

import org.jetbrains.annotations.NotNull;

/**
 * 快手开屏广告交互监听器
 *
 * @property provider：创建的提供器
 */
public final class KsSplashInteractionListener implements
        KsSplashScreenAd.SplashScreenAdInteractionListener {

    /**
     * Every handler passes this provider to the KsProviderSplash accessors and notify methods, so
     * events reach the instance that created this listener.
     */
    @NotNull
    public final KsProviderSplash provider;

    public KsSplashInteractionListener(@NotNull KsProviderSplash provider) {
        this.provider = provider;
    }


    @Override
    public void onAdClicked() {
        KsProviderSplash.notifyClicked(provider, KsProviderSplash.getAdProviderType(provider), KsProviderSplash.getListener(provider));
    }

    @Override
    public void onAdShowError(int code, @NotNull String msg) {
        KsProviderSplash.notifyFailed(provider, KsProviderSplash.getAdProviderType(provider), KsProviderSplash.getAlias(provider), KsProviderSplash.getListener(provider), code, msg);
    }

    /**
     * The end of the show is reported to the listener as a close rather than as an event of its
     * own.
     */
    @Override
    public void onAdShowEnd() {
        KsProviderSplash.notifyClosed(provider, KsProviderSplash.getAdProviderType(provider), KsProviderSplash.getListener(provider));
    }

    @Override
    public void onAdShowStart() {
        KsProviderSplash.notifyShown(provider, KsProviderSplash.getAdProviderType(provider), KsProviderSplash.getListener(provider));
    }

    @Override
    public void onSkippedAd() {
        KsProviderSplash.notifySkipped(provider, KsProviderSplash.getAdProviderType(provider), KsProviderSplash.getListener(provider));
    }

    @Override
    public void onVideoPlayEnd() {
        // Not forwarded: onAdShowStart has already reported the show of this ad.
    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPause() {

    }
}
