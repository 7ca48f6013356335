/*
 * Handles a native express ad request. Each returned ad is wrapped in a NebulaeNativeAd tagged
 * with the placementId and given its own interaction, dislike and download listeners, and then the
 * whole list is reported as loaded. An empty list fails with code -1, and a request error fails
 * with the SDK's code and message. Unlike the banner path, nothing is rendered or stored here;
 * rendering happens when CsjNativeExpressRenderer shows an ad.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NativeExpressLoadListener implements TTVfNative.NtExpressVfListener {

    public final CsjProviderNativeExpress express;
    public final String placementId;
    public final String slotId;
    public final NativeExpressListener listener;
    public final android.app.Activity activity;


    public NativeExpressLoadListener(CsjProviderNativeExpress express, String placementId, String slotId, NativeExpressListener listener, android.app.Activity activity) {
        this.express = express;
        this.placementId = placementId;
        this.slotId = slotId;
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public void a(@NotNull List<TTNtExpressObject> ads) {
        // Only emptiness is checked, since the parameter is declared not null; an empty list fails
        // with code -1 and a fixed message.
        if (ads.isEmpty()) {
            CsjProviderNativeExpress.callbackNativeExpressFailed(express,
                    placementId,
                    slotId,
                    listener,
                    -1,
                    "\u8bf7\u6c42\u6210\u529f\uff0c\u4f46\u662f\u8fd4\u56de\u7684list\u4e3a\u7a7a");
            return;

        }

        // Wrap every loaded ad and attach its listeners
        for (TTNtExpressObject ad : ads) {
            // One wrapper per ad is shared by the interaction and dislike listeners, so both
            // report the same object for that ad.
            NebulaeNativeAd nativeAd = new NebulaeNativeAd(ad, placementId);
            ad.setExpressInteractionListener(new NativeExpressInteractionListener(express, placementId, nativeAd, listener));
            ad.setDislikeCallback(activity, new NativeExpressDislikeListener(express, placementId, nativeAd, listener));
            ad.setDownloadListener(new NativeExpressDownloadListener(express, placementId, listener));
        }

        // This receives the raw ads, not the wrappers; the wrappers reach the listener only
        // through the interaction and dislike callbacks. Every ad already has its listeners when
        // this runs.
        CsjProviderNativeExpress.callbackNativeExpressLoaded(express, placementId, slotId, listener, ads);
    }


    @Override
    public void a(int code, @NotNull String message) {
        CsjProviderNativeExpress.callbackNativeExpressFailed(express, placementId, slotId, listener, code, message);
    }
}
