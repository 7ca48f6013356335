package cn.buding.core.gdt.provider;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.gdt.listener.GdtBannerListener;

import cn.buding.core.base.BaseAdProvider;
import cn.buding.core.listener.BannerListener;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * GDT banners: one banner view at a time, shown in the app's container.
 */
public class GdtProviderBanner extends BaseAdProvider {

    private UnifiedBannerView bannerView;

    public static String getLogTag(GdtProviderBanner provider) {
        return provider.getClass().getSimpleName();
    }

    public static UnifiedBannerView getBannerView(GdtProviderBanner provider) {
        return provider.bannerView;
    }

    /**
     * Puts a new banner view for the alias into the container (the previous one is destroyed) and
     * loads it.
     */
    public void showBannerAd(Activity activity, String adProviderType, String alias, ViewGroup container, BannerListener listener) {
        destroyBanner();
        bannerView = new UnifiedBannerView(activity, alias, new GdtBannerListener(this, adProviderType, listener, alias));
        container.addView(bannerView);
        bannerView.loadAD();
    }

    /**
     * Takes the banner view out of its container and drops it.
     */
    public void destroyBanner() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
