/*
 * Maps express interaction callbacks of a banner onto CsjProviderBanner: click, exposure, render
 * success, close and render failure. Render success both reports the load and passes the rendered
 * view to showBannerView. The banner therefore appears only after this callback runs, not when
 * BannerLoadListener receives the ad.
 */
package ad.provider.listeners;

import android.view.View;

import cn.buding.core.cjs.provider.CsjProviderBanner;
import cn.buding.core.listener.BannerListener;

import com.bykv.vk.openvk.TTNtExpressObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerInteractionListener implements TTNtExpressObject.NtInteractionListener {

    public final CsjProviderBanner banner;
    public final String placementId;
    public final BannerListener listener;
    public final String slotId;


    public BannerInteractionListener(CsjProviderBanner banner, String placementId, BannerListener listener, String slotId) {
        this.banner = banner;
        this.placementId = placementId;
        this.listener = listener;
        this.slotId = slotId;
    }


    @Override
    public void a(@Nullable View view, int type) {
        CsjProviderBanner.callbackBannerClicked(banner, placementId, listener);
    }


    @Override
    public void b(@Nullable View view, int type) {
        CsjProviderBanner.callbackBannerExpose(banner, placementId, listener);
    }


    @Override
    public void a(@Nullable View view, float width, float height) {
        // width and height are not used; the view is passed on unchanged, even when it is null.
        CsjProviderBanner.callbackBannerLoaded(banner, placementId, slotId, listener);
        // The load is reported before the view is shown, so listener code run by
        // callbackBannerLoaded executes before the view reaches the container.
        CsjProviderBanner.showBannerView(banner, view);
    }


    @Override
    public void a() {
        CsjProviderBanner.callbackBannerClosed(banner, placementId, listener);
    }


    @Override
    public void a(@Nullable View view, @NotNull String message, int code) {
        // The ad is destroyed before the failure goes out. Note the argument order: code comes
        // before message in callbackBannerFailed, the reverse of this callback's parameters.
        banner.destroyBannerAd();
        CsjProviderBanner.callbackBannerFailed(banner, placementId, slotId, listener, code, message);
    }
}
