/*
 * Handles the result of one KsLoadManager splash request for a KsProviderSplash. The provider,
 * type, alias and listener are fixed at construction and passed unchanged to every notify call. A
 * load error or a null ad is reported as a failure; a non-null ad is stored on the provider and
 * then reported as loaded.
 */
package app.ks.splash;

import cn.buding.core.ks.provider.KsProviderSplash;
import cn.buding.core.listener.SplashListener;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 快手开屏广告加载监听器
 *
 * @property provider：创建的提供器
 * @property providerType：广告提供器类型
 * @property alias：广告位别名
 */
public final class KsSplashLoadListener implements
        KsLoadManager.SplashScreenAdListener {

    @NotNull
    public final KsProviderSplash provider;
    @NotNull
    public final String providerType;
    @NotNull
    public final String alias;
    @NotNull
    public final SplashListener listener;


    public KsSplashLoadListener(@NotNull KsProviderSplash provider,
                                @NotNull String providerType,
                                @NotNull String alias,
                                @NotNull SplashListener listener) {
        this.provider = provider;
        this.providerType = providerType;
        this.alias = alias;
        this.listener = listener;
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        KsProviderSplash.notifyFailed(provider, providerType, alias, listener, code, msg);
    }

    /**
     * The ad count is not used; success and failure are reported from onSplashScreenAdLoad and
     * onError.
     */
    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        // A successful request can still hand over null, which is reported as a failure with a
        // null code.
        if (ksSplashScreenAd == null) {
            KsProviderSplash.notifyFailed(provider, providerType, alias, listener, null, "请求成功，但是返回的广告为null");
            return;
        }

        // Storing the ad before notifyLoaded lets a listener that reacts to the load find it on
        // the provider.
        KsProviderSplash.setSplashAd(provider, ksSplashScreenAd);
        KsProviderSplash.notifyLoaded(provider, providerType, alias, listener);
    }
}
