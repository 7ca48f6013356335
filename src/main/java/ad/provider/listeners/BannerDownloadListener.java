/*
 * Relays app-download events of a banner ad to its BannerListener through CsjProviderBanner's
 * static callbacks. The four-argument a reports the download as active, the three-argument a
 * reports it finished, and the two-string a reports the app installed. The b, c and no-argument
 * callbacks are empty, so only those three states reach the listener.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderBanner;
import cn.buding.core.listener.BannerListener;

import com.bykv.vk.openvk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

public final class BannerDownloadListener implements TTAppDownloadListener {

    public final CsjProviderBanner banner;
    public final String placementId;
    public final BannerListener listener;


    public BannerDownloadListener(CsjProviderBanner banner, String placementId, BannerListener listener) {
        this.banner = banner;
        this.placementId = placementId;
        this.listener = listener;
    }


    @Override
    public void a(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
        // Byte counts, file name and app name are dropped; only the fact of activity is forwarded.
        CsjProviderBanner.callbackDownloadActive(banner, placementId, listener);

    }


    @Override
    public void b(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(long totalBytes, @Nullable String fileName, @Nullable String appName) {
        CsjProviderBanner.callbackDownloadFinished(banner, placementId, listener);

    }


    @Override
    public void c(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(@Nullable String fileName, @Nullable String appName) {
        CsjProviderBanner.callbackInstalled(banner, placementId, listener);

    }


    @Override
    public void a() {
    }
}
