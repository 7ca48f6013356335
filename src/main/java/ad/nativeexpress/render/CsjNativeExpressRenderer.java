/*
 * Shows a CSJ express ad that a NebulaeNativeAd wraps. It checks that the wrapped object is a
 * TTNtExpressObject and attaches a NativeExpressVideoListener built from the listener held by
 * CsjProviderNativeExpress's companion. It then renders the ad and adds its express view to the
 * given container.
 */
package ad.nativeexpress.render;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.buding.core.base.express.BaseNativeExpressView;
import cn.buding.core.cjs.provider.CsjProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.bykv.vk.openvk.TTNtExpressObject;

import org.jetbrains.annotations.NotNull;

/**
 * Renders a CSJ express ad and puts its view into the given container.
 */
public final class CsjNativeExpressRenderer extends BaseNativeExpressView {

    @Override
    public void showNativeExpress(@NotNull String adProviderType, @NotNull NebulaeNativeAd adObject, @NotNull ViewGroup container) {
        Object advertising = adObject.getAdvertising();
        // instanceof is false for null, so a null or foreign advertising object returns without
        // touching the container.
        if (!(advertising instanceof TTNtExpressObject)) {
            return;
        }
        NativeExpressListener nativeExpressListener = CsjProviderNativeExpress.Companion.getListener();
        TTNtExpressObject expressObject = (TTNtExpressObject) advertising;
        // adProviderType becomes the video listener's placementId, so every video event is tagged
        // with it.
        expressObject.setVideoListener(new NativeExpressVideoListener(nativeExpressListener, adProviderType, adObject));
        expressObject.render();
        View expressNtView = expressObject.getExpressNtView();
        // The parent stays null when there is no express view, and the detach step below is then
        // skipped.
        ViewParent parent;
        if (expressNtView == null) {
            parent = null;
        } else {
            parent = expressNtView.getParent();
        }
        // Detach the view from a previous container before adding it again
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        container.addView(expressObject.getExpressNtView());
    }
}
