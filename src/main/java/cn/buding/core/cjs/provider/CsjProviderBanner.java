package cn.buding.core.cjs.provider;

import ad.provider.listeners.BannerLoadListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.buding.core.listener.BannerListener;

import com.bykv.vk.openvk.TTNtExpressObject;

import org.jetbrains.annotations.NotNull;

/**
 * CSJ banners: loads an express ad for a code id and, once rendered, shows it in the container
 * given to the load.
 */
public class CsjProviderBanner extends CsjProviderNativeExpress {

    private TTNtExpressObject expressObject;
    private ViewGroup container;

    public void showBannerAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull ViewGroup container, @NotNull BannerListener listener) {
        this.container = container;
        vfNative(activity).loadExpress(slot(alias), new BannerLoadListener(this, adProviderType, alias, listener, activity, container));
    }

    public void destroyBannerAd() {
        if (expressObject != null) {
            expressObject.destroy();
            expressObject = null;
        }
    }

    /** Puts the rendered banner view into the container, in place of what it held. */
    public static void showBannerView(CsjProviderBanner provider, View view) {
        provider.container.removeAllViews();
        provider.container.addView(view);
    }

    public static void setExpressObject(CsjProviderBanner provider, TTNtExpressObject object) {
        provider.expressObject = object;
    }

    public static TTNtExpressObject getExpressObject(CsjProviderBanner provider) {
        return provider.expressObject;
    }
}
