/*
 * Forwards download events of a splash ad to the provider's static callbacks, using the provider,
 * slot id and app listener fixed at construction. Three events are forwarded as active, finished
 * and installed; the other three are ignored. Byte counts, file names and app names are never
 * passed on. CsjSplashLoadListener creates one instance per successfully loaded splash ad.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderSplash;
import cn.buding.core.listener.SplashListener;

import com.bykv.vk.openvk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲的开屏广告的下载监听器
 */
public final class CsjSplashDownloadListener implements TTAppDownloadListener {

    public final CsjProviderSplash provider;
    public final String slotId;
    public final SplashListener listener;

    public CsjSplashDownloadListener(CsjProviderSplash provider, String slotId, SplashListener listener) {
        this.provider = provider;
        this.slotId = slotId;
        this.listener = listener;
    }

    @Override
    public void a(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
        // There is no throttling or state, so each call of this overload gives another active
        // callback.
        CsjProviderSplash.callbackDownloadActive(provider, slotId, listener);
    }

    @Override
    public void b(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
        // Nothing to do
    }

    @Override
    public void a(long totalBytes, @Nullable String fileName, @Nullable String appName) {
        // Only the total size arrives here, and it is dropped like the other arguments.
        CsjProviderSplash.callbackDownloadFinished(provider, slotId, listener);
    }

    @Override
    public void c(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
        // Nothing to do
    }

    @Override
    public void a(@Nullable String fileName, @Nullable String appName) {
        CsjProviderSplash.callbackInstalled(provider, slotId, listener);
    }

    @Override
    public void a() {
        // Nothing to do
    }
}
