package cn.buding.core.ks.provider;

import android.app.Activity;
import android.view.ViewGroup;

import app.init.KsAdConfig;
import app.ks.splash.KsSplashInteractionListener;
import app.ks.splash.KsSplashLoadListener;

import cn.buding.core.base.BaseAdProvider;
import cn.buding.core.listener.SplashListener;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import org.jetbrains.annotations.NotNull;

/**
 * 快手开屏广告提供器: loads a splash ad for an alias, keeps it and shows it in a container. The
 * statics, called by the splash listeners with the provider first, pass each event on to the
 * app's SplashListener.
 */
public class KsProviderSplash extends BaseAdProvider {

    private String adProviderType;
    private String alias;
    private SplashListener listener;
    private KsSplashScreenAd splashAd;

    /**
     * Loads through KsAdConfig's load manager, with the alias as the posId.
     */
    public void loadSplashAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull SplashListener listener) {
        this.adProviderType = adProviderType;
        this.alias = alias;
        this.listener = listener;
        KsAdConfig.INSTANCE.getLoadManager().loadSplashScreenAd(new KsScene(alias),
                new KsSplashLoadListener(this, adProviderType, alias, listener));
    }

    /**
     * Adds the loaded ad's view to the container and drops the ad; false when none is loaded.
     */
    public boolean showSplashAd(@NotNull ViewGroup container) {
        if (splashAd == null) {
            return false;
        }
        container.addView(splashAd.getView(container.getContext(), new KsSplashInteractionListener(this)));
        splashAd = null;
        return true;
    }

    public static String getAdProviderType(KsProviderSplash provider) {
        return provider.adProviderType;
    }

    public static String getAlias(KsProviderSplash provider) {
        return provider.alias;
    }

    public static SplashListener getListener(KsProviderSplash provider) {
        return provider.listener;
    }

    public static void setSplashAd(KsProviderSplash provider, KsSplashScreenAd splashAd) {
        provider.splashAd = splashAd;
    }

    public static void notifyLoaded(KsProviderSplash provider, String adProviderType, String alias, SplashListener listener) {
        listener.onAdLoaded(adProviderType, alias);
    }

    public static void notifyFailed(KsProviderSplash provider, String adProviderType, String alias, SplashListener listener, Integer code, String msg) {
        listener.onAdFailed(adProviderType, alias, code, msg);
    }

    public static void notifyShown(KsProviderSplash provider, String adProviderType, SplashListener listener) {
        listener.onAdShow(adProviderType);
    }

    public static void notifyClicked(KsProviderSplash provider, String adProviderType, SplashListener listener) {
        listener.onAdClicked(adProviderType);
    }

    public static void notifySkipped(KsProviderSplash provider, String adProviderType, SplashListener listener) {
        listener.onAdSkipped(adProviderType);
    }

    public static void notifyClosed(KsProviderSplash provider, String adProviderType, SplashListener listener) {
        listener.onAdDismissed(adProviderType);
    }
}
