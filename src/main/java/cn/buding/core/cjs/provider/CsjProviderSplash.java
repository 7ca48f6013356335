package cn.buding.core.cjs.provider;

import ad.provider.listeners.CsjSplashLoadListener;
import adstate.splash.SplashState;

import android.app.Activity;
import android.view.ViewGroup;

import app.init.CsjAdConfig;

import cn.buding.core.base.BaseAdProvider;
import cn.buding.core.listener.SplashListener;

import com.bykv.vk.openvk.CSJSplashAd;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import org.jetbrains.annotations.NotNull;

/**
 * CSJ splash ads: loads one for a code id and shows it in the app's container. The first of the
 * CSJ providers; each later one adds an ad type.
 */
public class CsjProviderSplash extends BaseAdProvider {

    private CSJSplashAd splashAd;

    /** The CSJ loader for the activity. */
    @NotNull
    protected static TTVfNative vfNative(@NotNull Activity activity) {
        return CsjAdConfig.INSTANCE.getVfManager().createVfNative(activity);
    }

    @NotNull
    protected static VfSlot slot(@NotNull String alias) {
        return new VfSlot.Builder().setCodeId(alias).build();
    }

    public void loadSplashAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull SplashListener listener) {
        vfNative(activity).loadSplash(slot(alias), new CsjSplashLoadListener(this, adProviderType, alias, listener));
    }

    /**
     * Shows the loaded splash in the container, held by SplashState while it shows, and drops it
     * here; false when none is loaded.
     */
    public boolean showSplashAd(@NotNull ViewGroup container) {
        if (splashAd == null) {
            return false;
        }
        SplashState.setCurrentAd(splashAd);
        splashAd.showSplashView(container);
        splashAd = null;
        return true;
    }

    public static void setSplashAd(CsjProviderSplash provider, CSJSplashAd ad) {
        provider.splashAd = ad;
    }

    public static CSJSplashAd getSplashAd(CsjProviderSplash provider) {
        return provider.splashAd;
    }

    public static void callbackSplashLoaded(BaseAdProvider provider, String adProviderType, String alias, SplashListener listener) {
        listener.onAdLoaded(adProviderType, alias);
    }

    public static void callbackSplashFailed(BaseAdProvider provider, String adProviderType, String alias, SplashListener listener, Integer code, String message) {
        listener.onAdFailed(adProviderType, alias, code, message);
    }

    public static void callbackSplashShow(BaseAdProvider provider, String adProviderType, SplashListener listener) {
        listener.onAdShow(adProviderType);
    }

    public static void callbackSplashClicked(BaseAdProvider provider, String adProviderType, SplashListener listener) {
        listener.onAdClicked(adProviderType);
    }

    public static void callbackSplashDismissed(BaseAdProvider provider, String adProviderType, SplashListener listener) {
        listener.onAdDismissed(adProviderType);
    }
}
