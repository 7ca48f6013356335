/*
 * Handles the result of a banner express-ad request. On success it stores only the first returned
 * ad in the CsjProviderBanner. It then attaches an interaction listener and a dislike callback
 * tied to the activity and container, starts rendering, and attaches a download listener. The view
 * is shown later, from BannerInteractionListener. A null or empty list and a request error both
 * end in callbackBannerFailed, but only the error path destroys the banner ad first.
 */
package ad.provider.listeners;

import android.view.ViewGroup;

import cn.buding.core.cjs.provider.CsjProviderBanner;
import cn.buding.core.listener.BannerListener;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerLoadListener implements TTVfNative.NtExpressVfListener {

    public final CsjProviderBanner banner;
    public final String placementId;
    public final String slotId;
    public final BannerListener listener;
    public final android.app.Activity activity;
    public final ViewGroup container;


    public BannerLoadListener(CsjProviderBanner banner, String placementId, String slotId, BannerListener listener, android.app.Activity activity, ViewGroup container) {
        this.banner = banner;
        this.placementId = placementId;
        this.slotId = slotId;
        this.listener = listener;
        this.activity = activity;
        this.container = container;
    }


    @Override
    public void a(@Nullable List<TTNtExpressObject> list) {
        // null and empty are treated alike: the failure goes out with code -1 and a fixed message,
        // and nothing is destroyed.
        if ((list == null || list.isEmpty())) {
            CsjProviderBanner.callbackBannerFailed(banner,
                    placementId,
                    slotId,
                    listener,
                    -1,
                    "\u8bf7\u6c42\u6210\u529f\uff0c\u4f46\u662f\u8fd4\u56de\u7684list\u4e3a\u7a7a");
            return;

        }
        // Only index 0 is kept; with three ads returned, the other two are discarded.
        CsjProviderBanner.setExpressObject(banner, list.get(0));
        // Each step reads the ad back from the provider instead of using list.get(0), so it acts
        // on whatever the provider holds now, and a null there skips that step alone.
        TTNtExpressObject interactionObject = CsjProviderBanner.getExpressObject(banner);
        if (interactionObject != null) {
            interactionObject.setExpressInteractionListener(new BannerInteractionListener(banner, placementId, listener, slotId));
        }

        TTNtExpressObject dislikeObject = CsjProviderBanner.getExpressObject(banner);
        if (dislikeObject != null) {
            // The dislike listener gets the container so that a dislike can empty it and destroy
            // the banner.
            dislikeObject.setDislikeCallback(activity, new BannerDislikeListener(container, banner, placementId, listener));
        }

        TTNtExpressObject renderObject = CsjProviderBanner.getExpressObject(banner);
        if (renderObject != null) {
            // Keep render after setExpressInteractionListener: the view is added to the screen
            // only from that listener's showBannerView call.
            renderObject.render();
        }

        TTNtExpressObject downloadObject = CsjProviderBanner.getExpressObject(banner);
        if (downloadObject != null) {
            downloadObject.setDownloadListener(new BannerDownloadListener(banner, placementId, listener));
        }

    }


    @Override
    public void a(int code, @NotNull String message) {
        banner.destroyBannerAd();
        // Unlike the empty-list path, a request error destroys the banner ad before the failure is
        // reported.
        CsjProviderBanner.callbackBannerFailed(banner, placementId, slotId, listener, code, message);
    }
}
