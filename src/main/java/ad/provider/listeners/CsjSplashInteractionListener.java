/*
 * Turns splash-ad show, click and close events into provider callbacks. It uses the provider, slot
 * id and listener captured when CsjSplashLoadListener attached it after a successful load. The ad
 * argument is never read, so the instance is tied to one ad only by how it was constructed.
 */
package ad.provider.listeners;

import adstate.splash.SplashState;

import cn.buding.core.cjs.provider.CsjProviderSplash;
import cn.buding.core.listener.SplashListener;

import com.bykv.vk.openvk.CSJSplashAd;

import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲的开屏广告的交互监听器
 */
public final class CsjSplashInteractionListener implements CSJSplashAd.SplashAdListener {

    public final CsjProviderSplash provider;
    public final String slotId;
    public final SplashListener listener;

    public CsjSplashInteractionListener(CsjProviderSplash provider, String slotId, SplashListener listener) {
        this.provider = provider;
        this.slotId = slotId;
        this.listener = listener;
    }

    @Override
    public void a(@Nullable CSJSplashAd ad) {
        CsjProviderSplash.callbackSplashShow(provider, slotId, listener);
    }

    @Override
    public void b(@Nullable CSJSplashAd ad) {
        CsjProviderSplash.callbackSplashClicked(provider, slotId, listener);
    }

    @Override
    public void a(@Nullable CSJSplashAd ad, int closeType) {
        // SplashState's current ad is cleared first, so it is already null when the dismissed
        // callback runs. The close type is not used.
        SplashState.setCurrentAd(null);
        CsjProviderSplash.callbackSplashDismissed(provider, slotId, listener);
    }

}
