/*
 * Tears a banner down from the dislike callback. The three-argument a empties the container the
 * banner sits in, destroys the banner ad, and then reports the close through CsjProviderBanner.
 * The b and no-argument a callbacks do nothing.
 */
package ad.provider.listeners;

import android.view.ViewGroup;

import cn.buding.core.cjs.provider.CsjProviderBanner;
import cn.buding.core.listener.BannerListener;

import com.bykv.vk.openvk.TTVfDislike;

import org.jetbrains.annotations.NotNull;

public final class BannerDislikeListener implements TTVfDislike.DislikeInteractionCallback {

    public final ViewGroup container;
    public final CsjProviderBanner banner;
    public final String placementId;
    public final BannerListener listener;


    public BannerDislikeListener(ViewGroup container, CsjProviderBanner banner, String placementId, BannerListener listener) {
        this.container = container;
        this.banner = banner;
        this.placementId = placementId;
        this.listener = listener;
    }


    @Override
    public void b() {
    }


    @Override
    public void a() {
    }


    @Override
    public void a(int position, @NotNull String value, boolean enforce) {
        // Every child of the container is removed, not only the banner's own view.
        container.removeAllViews();
        banner.destroyBannerAd();

        // position, value and enforce are not passed on; the close is reported only with banner,
        // placementId and listener.
        CsjProviderBanner.callbackBannerClosed(banner, placementId, listener);

    }
}
