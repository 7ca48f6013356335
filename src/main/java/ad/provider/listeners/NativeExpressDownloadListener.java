/*
 * Relays app-download events of native express ads to NativeExpressListener through
 * CsjProviderNativeExpress. The four-argument a reports active, the three-argument a reports
 * finished, and the two-string a reports installed; the b, c and no-argument callbacks are empty.
 * It holds no NebulaeNativeAd, so its events name only the provider and placementId, which are the
 * same for every ad of one load.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;

import com.bykv.vk.openvk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

public final class NativeExpressDownloadListener implements TTAppDownloadListener {

    public final CsjProviderNativeExpress express;
    public final String placementId;
    public final NativeExpressListener listener;


    public NativeExpressDownloadListener(CsjProviderNativeExpress express, String placementId, NativeExpressListener listener) {
        this.express = express;
        this.placementId = placementId;
        this.listener = listener;
    }


    @Override
    public void a(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
        // Byte counts and names are not forwarded.
        CsjProviderNativeExpress.callbackDownloadActive(express, placementId, listener);

    }


    @Override
    public void b(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(long totalBytes, @Nullable String fileName, @Nullable String appName) {
        CsjProviderNativeExpress.callbackDownloadFinished(express, placementId, listener);

    }


    @Override
    public void c(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(@Nullable String fileName, @Nullable String appName) {
        CsjProviderNativeExpress.callbackInstalled(express, placementId, listener);

    }


    @Override
    public void a() {
    }
}
