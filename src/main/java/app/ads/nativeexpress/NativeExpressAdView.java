/*
 * Places a loaded template ad into a container for display. It accepts only a NebulaeNativeAd
 * whose advertising value is a NativeExpressADView, and returns without changes otherwise. The
 * view gets a download-confirm listener built from the provider's shared listener, and a media
 * listener when its pattern type is 2. It is rendered, then detached from any old parent, and
 * finally added as the container's only child.
 */
package app.ads.nativeexpress;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.provider.gdt.download.DownloadConfirmHelper;

import cn.buding.core.base.express.BaseNativeExpressView;
import cn.buding.core.gdt.provider.GdtProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.qq.e.ads.nativ.NativeExpressADView;

import org.jetbrains.annotations.NotNull;

/**
 * 模板广告的组装器
 */
public final class NativeExpressAdView extends BaseNativeExpressView {

    @Override
    public void showNativeExpress(@NotNull String adProviderType, @NotNull NebulaeNativeAd adObject, @NotNull ViewGroup container) {
        Object advertising = adObject.getAdvertising();
        if (!(advertising instanceof NativeExpressADView)) {
            return;
        }

        // The listener comes from the provider's companion rather than from the ad, so every ad
        // shown here reports to whatever listener the companion holds at show time.
        NativeExpressListener listener = GdtProviderNativeExpress.Companion.getListener();

        NativeExpressADView adView = (NativeExpressADView) advertising;
        adView.setDownloadConfirmListener(DownloadConfirmHelper.createConfirmListener(listener));
        if (adView.getBoundData().getAdPatternType() == 2) {
            // The adProviderType argument becomes the adapter's slotId, which it reports with
            // every video event.
            adView.setMediaListener(new NativeExpressMediaAdapter(listener, adProviderType, adObject));
        }
        // Rendering is started before the view is attached to the container.
        adView.render();

        /** check container */
        if (container.getChildCount() > 0) {
            // After this step and the add below, the container holds only this ad view.
            container.removeAllViews();
        }
        /** check adView */
        ViewParent parent = adView.getParent();
        // addView rejects a view that already has a parent, so the old parent is emptied first;
        // this removes all of that parent's children, not only this view.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        container.addView(adView);
    }

}
