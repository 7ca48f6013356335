package app.ks.splash;

import android.app.Activity;
import android.view.ViewGroup;

import app.init.KsAdConfig;

import cn.buding.core.ks.provider.KsProviderSplash;
import cn.buding.core.ks.view.KsBannerAdFactory;
import cn.buding.core.listener.BannerListener;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The Kuaishou provider that KsAdConfig registers and ProviderRegistry creates.
 */
public final class KsProvider extends KsProviderSplash {

    /**
     * Loads a native ad for the alias (the code id) through KsAdConfig's load manager and shows the
     * first one as a banner in the container.
     */
    public void showBannerAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull ViewGroup container, @NotNull BannerListener listener) {
        KsAdConfig.INSTANCE.getLoadManager().loadNativeAd(new KsScene(alias), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                callbackBannerFailed(KsProvider.this, adProviderType, alias, listener, code, msg);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    onError(-1, "no ad");
                    return;
                }
                callbackBannerLoaded(KsProvider.this, adProviderType, alias, listener);
                KsBannerAdFactory.showBanner(activity, adProviderType, ads.get(0), container, listener);
            }
        });
    }
}
