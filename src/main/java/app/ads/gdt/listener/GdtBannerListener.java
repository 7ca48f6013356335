/*
 * Connects a banner view's events to the banner provider's static callbacks, passing the slot id
 * and app listener. The placement id is added only for load and failure. destroyBanner is called
 * before failure and close are reported, so teardown happens before the app hears of either. On
 * load, the stored banner view gets a download-confirm listener built from the app listener, and
 * then loaded is reported.
 */
package app.ads.gdt.listener;

import app.ads.provider.gdt.download.DownloadConfirmHelper;

import cn.buding.core.gdt.provider.GdtProviderBanner;
import cn.buding.core.listener.BannerListener;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.jetbrains.annotations.NotNull;

/**
 * 广点通的 Banner 广告的监听器
 *
 * @param banner       Banner 的加载类
 * @param slotId       广告位
 * @param listener     广告监听器
 */
public final class GdtBannerListener implements UnifiedBannerADListener {

    public final GdtProviderBanner banner;
    public final String slotId;
    public final BannerListener listener;
    /**
     * Sent only with the loaded and failed callbacks; every other event reports by slot id alone.
     */
    public final String placementId;

    public GdtBannerListener(GdtProviderBanner banner, String slotId, BannerListener listener, String placementId) {
        this.banner = banner;
        this.slotId = slotId;
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void a(@NotNull AdError adError) {
        banner.destroyBanner();
        GdtProviderBanner.callbackBannerFailed(banner, slotId, placementId, listener, adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void b() {
        // Destroy comes before the closed callback, the same order as on failure.
        banner.destroyBanner();
        GdtProviderBanner.callbackBannerClosed(banner, slotId, listener);
    }

    @Override
    public void c() {
        GdtProviderBanner.callbackBannerExpose(banner, slotId, listener);
    }

    @Override
    public void d() {
        GdtProviderBanner.callbackAdLeftApplication(banner, slotId, listener);
    }

    @Override
    public void e() {

        // The confirm listener goes on the provider's stored view. If none is stored, loaded is
        // still reported, just without a confirm listener.
        UnifiedBannerView view = GdtProviderBanner.getBannerView(banner);
        if (view != null) {
            view.setDownloadConfirmListener(DownloadConfirmHelper.createConfirmListener(listener));
        }

        GdtProviderBanner.callbackBannerLoaded(banner, slotId, placementId, listener);

    }

    @Override
    public void a() {
        GdtProviderBanner.callbackBannerClicked(banner, slotId, listener);
    }
}
