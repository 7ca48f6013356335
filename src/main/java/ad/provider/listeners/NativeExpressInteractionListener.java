/*
 * Turns express interaction callbacks of one native ad into calls on CsjProviderNativeExpress:
 * click, render success, show and render failure. Each call carries the NebulaeNativeAd this
 * listener was built for. CsjNativeExpressRenderer's render call on that ad leads to the success
 * or failure callback here.
 */
package ad.provider.listeners;

import android.view.View;

import cn.buding.core.cjs.provider.CsjProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.bykv.vk.openvk.TTNtExpressObject;

import org.jetbrains.annotations.Nullable;

public final class NativeExpressInteractionListener implements TTNtExpressObject.ExpressNtInteractionListener {

    public final CsjProviderNativeExpress express;
    public final String placementId;
    public final NebulaeNativeAd nativeAd;
    public final NativeExpressListener listener;


    public NativeExpressInteractionListener(CsjProviderNativeExpress express, String placementId, NebulaeNativeAd nativeAd, NativeExpressListener listener) {
        this.express = express;
        this.placementId = placementId;
        this.nativeAd = nativeAd;
        this.listener = listener;
    }


    @Override
    public void a(@Nullable View view, int type) {
        CsjProviderNativeExpress.callbackNativeExpressClicked(express, placementId, nativeAd, listener);

    }


    @Override
    public void a(@Nullable View view, float width, float height) {
        // The view, width and height are not forwarded; only the fact of success is reported.
        CsjProviderNativeExpress.callbackNativeExpressRenderSuccess(express, placementId, nativeAd, listener);

    }


    @Override
    public void b(@Nullable View view, int type) {
        CsjProviderNativeExpress.callbackNativeExpressShow(express, placementId, nativeAd, listener);

    }


    @Override
    public void a(@Nullable View view, @Nullable String message, int code) {
        // The SDK's message and code are dropped, so the listener receives the failure without a
        // reason.
        CsjProviderNativeExpress.callbackNativeExpressRenderFail(express, placementId, nativeAd, listener);
    }
}
