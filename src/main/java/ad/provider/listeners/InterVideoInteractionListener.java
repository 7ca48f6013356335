/*
 * Forwards playback events of an interstitial full-screen video to CsjProviderInter. b reports
 * exposure, a reports close, e reports video complete, d reports skipped, and c does nothing.
 * Every call passes the same inter, placementId and listener given at construction.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderInter;
import cn.buding.core.listener.InterListener;

import com.bykv.vk.openvk.TTFullVideoObject;

public final class InterVideoInteractionListener implements TTFullVideoObject.FullVideoVsInteractionListener {

    public final CsjProviderInter inter;
    public final String placementId;
    public final InterListener listener;


    public InterVideoInteractionListener(CsjProviderInter inter, String placementId, InterListener listener) {
        this.inter = inter;
        this.placementId = placementId;
        this.listener = listener;
    }


    @Override
    public void b() {
        CsjProviderInter.callbackInterExpose(inter, placementId, listener);

    }


    @Override
    public void a() {
        // Close is only reported here; the stored full-video object in the provider is not
        // cleared.
        CsjProviderInter.callbackInterClosed(inter, placementId, listener);

    }


    @Override
    public void c() {
    }


    @Override
    public void e() {
        CsjProviderInter.callbackInterVideoComplete(inter, placementId, listener);

    }


    @Override
    public void d() {
        CsjProviderInter.callbackInterSkipped(inter, placementId, listener);

    }
}
