/*
 * Relays app-download events of an interstitial ad to its InterListener through CsjProviderInter's
 * static callbacks. The four-argument a means active, the three-argument a means finished, and the
 * two-string a means installed. The b, c and no-argument callbacks are empty, so only those three
 * states are reported.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderInter;
import cn.buding.core.listener.InterListener;

import com.bykv.vk.openvk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

public final class InterDownloadListener implements TTAppDownloadListener {

    public final CsjProviderInter inter;
    public final String placementId;
    public final InterListener listener;


    public InterDownloadListener(CsjProviderInter inter, String placementId, InterListener listener) {
        this.inter = inter;
        this.placementId = placementId;
        this.listener = listener;
    }


    @Override
    public void a(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
        // Byte counts and names are dropped; the listener learns only that a download is active.
        CsjProviderInter.callbackDownloadActive(inter, placementId, listener);

    }


    @Override
    public void c(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void b(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(long totalBytes, @Nullable String fileName, @Nullable String appName) {
        CsjProviderInter.callbackDownloadFinished(inter, placementId, listener);

    }


    @Override
    public void a(@Nullable String fileName, @Nullable String appName) {
        CsjProviderInter.callbackInstalled(inter, placementId, listener);

    }


    @Override
    public void a() {
    }
}
