/*
 * Reports the close of one native express ad from the dislike callback. The three-argument a calls
 * callbackNativeExpressClosed with the NebulaeNativeAd this listener was built for, and the other
 * two callbacks are empty. Unlike the banner dislike listener, it removes no views and destroys
 * nothing.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.bykv.vk.openvk.TTVfDislike;

import org.jetbrains.annotations.Nullable;

public final class NativeExpressDislikeListener implements TTVfDislike.DislikeInteractionCallback {

    public final CsjProviderNativeExpress express;
    public final String placementId;
    public final NebulaeNativeAd nativeAd;
    public final NativeExpressListener listener;


    public NativeExpressDislikeListener(CsjProviderNativeExpress express, String placementId, NebulaeNativeAd nativeAd, NativeExpressListener listener) {
        this.express = express;
        this.placementId = placementId;
        this.nativeAd = nativeAd;
        this.listener = listener;
    }


    @Override
    public void a(int position, @Nullable String value, boolean enforce) {
        // position, value and enforce are dropped; only the ad identity is reported.
        CsjProviderNativeExpress.callbackNativeExpressClosed(express, placementId, nativeAd, listener);

    }


    @Override
    public void b() {
    }


    @Override
    public void a() {
    }
}
