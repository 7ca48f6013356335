/*
 * Handles a full-screen video request for an interstitial. b stores the returned object in
 * CsjProviderInter, attaches InterVideoInteractionListener, reports the load, and then attaches
 * InterDownloadListener. The one-object a reports caching only, and the code-and-message a reports
 * failure without clearing anything.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderInter;
import cn.buding.core.listener.InterListener;

import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTVfNative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterLoadListener implements TTVfNative.FullScreenVideoAdListener {

    public final CsjProviderInter inter;
    public final String placementId;
    public final String slotId;
    public final InterListener listener;


    public InterLoadListener(CsjProviderInter inter, String placementId, String slotId, InterListener listener) {
        this.inter = inter;
        this.placementId = placementId;
        this.slotId = slotId;
        this.listener = listener;
    }


    @Override
    public void a(@Nullable TTFullVideoObject ttFullVideoObject) {
        // The object passed here is ignored; only the one delivered to b is kept.
        CsjProviderInter.callbackInterCached(inter, placementId, listener);

    }


    @Override
    public void b(@Nullable TTFullVideoObject ttFullVideoObject) {
        // A null object is stored as is; the null checks below then skip both listener
        // attachments, but callbackInterLoaded still runs.
        CsjProviderInter.setFullVideoObject(inter, ttFullVideoObject);
        TTFullVideoObject interactionObject = CsjProviderInter.getFullVideoObject(inter);
        if (interactionObject != null) {
            interactionObject.setFullScreenVideoAdInteractionListener(new InterVideoInteractionListener(inter, placementId, listener));
        }
        // The load is reported between the two attachments, so the download listener is not yet
        // set while the load callback runs.
        CsjProviderInter.callbackInterLoaded(inter, placementId, slotId, listener);
        TTFullVideoObject downloadObject = CsjProviderInter.getFullVideoObject(inter);
        if (downloadObject != null) {
            downloadObject.setDownloadListener(new InterDownloadListener(inter, placementId, listener));
        }
    }


    @Override
    public void a(int code, @NotNull String message) {
        // Nothing stored in the provider is cleared on failure, so an object from an earlier load
        // stays in place.
        CsjProviderInter.callbackInterFailed(inter, placementId, slotId, listener, code, message);
    }


    @Override
    public void a() {
    }
}
