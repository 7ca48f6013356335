/*
 * Forwards a KsNativeAd banner's click and show events to the BannerListener held by
 * KsBannerAdFactory, tagged with that factory's provider type; dislike and dialog events are not
 * forwarded.
 */
package app.ks.banner;

import android.content.DialogInterface;
import android.view.View;

import cn.buding.core.ks.view.KsBannerAdFactory;
import cn.buding.core.listener.BannerListener;

import com.kwad.sdk.api.KsNativeAd;

import org.jetbrains.annotations.NotNull;

/**
 * 快手横幅条广告交互监听器
 */
public final class KsBannerAdListener implements KsNativeAd.AdInteractionListener {

    @Override
    public void onAdClicked(@NotNull View view, @NotNull KsNativeAd ad) {
        // The listener and provider type are read from KsBannerAdFactory at each event, so the
        // values current at that moment are used.
        BannerListener listener = KsBannerAdFactory.getListener();
        listener.onAdClicked(KsBannerAdFactory.getAdProviderType());
    }

    @Override
    public void onAdShow(@NotNull KsNativeAd ad) {
        BannerListener listener = KsBannerAdFactory.getListener();
        listener.onAdExpose(KsBannerAdFactory.getAdProviderType());
    }

    @Override
    public boolean onDislikeClick(@NotNull DialogInterface.OnClickListener listener) {
        return false;
    }

    @Override
    public void onDialogDismiss() {
    }

    @Override
    public void onDislikeClicked() {
    }
}
