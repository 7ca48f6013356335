/*
 * Receives the result of a splash-ad load and reports it through the provider's static callbacks.
 * Every failure path ends in callbackSplashFailed with the code id: an SDK error, a null ad, or
 * the two-argument event. Success stores the ad in the provider, attaches interaction and download
 * listeners, and then reports loaded. The no-argument event reports nothing.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderSplash;
import cn.buding.core.listener.SplashListener;

import com.bykv.vk.openvk.CSJAdError;
import com.bykv.vk.openvk.CSJSplashAd;
import com.bykv.vk.openvk.TTVfNative;

import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲的开屏广告的加载监听器
 */
public final class CsjSplashLoadListener implements TTVfNative.CSJSplashAdListener {

    public final CsjProviderSplash provider;
    public final String slotId;
    public final String codeId;
    public final SplashListener listener;

    public CsjSplashLoadListener(CsjProviderSplash provider, String slotId, String codeId, SplashListener listener) {
        this.provider = provider;
        this.slotId = slotId;
        this.codeId = codeId;
        this.listener = listener;
    }

    @Override
    public void a(@Nullable CSJAdError error) {
        // A null error passes null as both code and message rather than defaults.
        CsjProviderSplash.callbackSplashFailed(provider, slotId, codeId, listener, error == null ? null : error.getCode(), error == null ? null : error.getMsg());
    }

    @Override
    public void a(@Nullable CSJSplashAd ad) {
        if (ad == null) {
            // A success event without an ad is turned into a failure with code -1 and a fixed
            // message, and nothing is stored.
            CsjProviderSplash.callbackSplashFailed(provider, slotId, codeId, listener, -1, "请求成功，但是返回的广告为null");
            return;
        }
        // The ad is stored and its listeners attached before loaded is reported, so the app can
        // show it from that callback.
        CsjProviderSplash.setSplashAd(provider, ad);

        // Each listener is attached to whatever getSplashAd returns, not to the local ad, and is
        // skipped if that read gives null.
        CSJSplashAd interactionAd = CsjProviderSplash.getSplashAd(provider);
        if (interactionAd != null) {
            interactionAd.setSplashAdListener(new CsjSplashInteractionListener(provider, slotId, listener));
        }
        CSJSplashAd downloadAd = CsjProviderSplash.getSplashAd(provider);
        if (downloadAd != null) {
            downloadAd.setDownloadListener(new CsjSplashDownloadListener(provider, slotId, listener));
        }
        CsjProviderSplash.callbackSplashLoaded(provider, slotId, codeId, listener);
    }

    @Override
    public void a(@Nullable CSJSplashAd ad, @Nullable CSJAdError error) {
        // Both arguments are ignored; this path always reports code -1 with a fixed message.
        CsjProviderSplash.callbackSplashFailed(provider, slotId, codeId, listener, -1, "请求超时了");
    }

    @Override
    public void a() {
        // Nothing to do
    }
}
