/*
 * Loads GDT native express ads and turns the SDK's events into NativeExpressListener calls.
 * getNativeExpressAdList starts a NativeExpressAD load for adCount ads with a
 * GdtNativeExpressLoadListener bound to this provider. The static callbacks take the provider,
 * provider type and listener as arguments and each forwards one event. Companion.getListener reads
 * back the listener stored in the static field.
 */
package cn.buding.core.gdt.provider;

import android.app.Activity;

import app.ads.gdt.listener.GdtNativeExpressLoadListener;

import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

/**
 * GDT native express ads: loads a list of ad views, each wrapped in a NebulaeNativeAd for the app.
 * The listener of the last load is kept for the view that shows the ads.
 */
public class GdtProviderNativeExpress extends GdtProviderInter {

    public static final Companion Companion = new Companion();

    /**
     * Static, so a load on any instance replaces the listener seen through Companion; with two
     * loads in flight only the later one is visible there.
     */
    private static NativeExpressListener listener;

    public void getNativeExpressAdList(Activity activity, String adProviderType, String alias, int adCount, NativeExpressListener listener) {
        GdtProviderNativeExpress.listener = listener;
        // The NativeExpressAD is kept in no field; adCount goes straight to loadAD.
        new NativeExpressAD(activity, alias, new GdtNativeExpressLoadListener(this, adProviderType, alias, listener)).loadAD(adCount);
    }

    /**
     * Wraps each view with this call's provider type, keeping order and size, so three views give
     * a list of three ads; an empty list is passed on empty.
     */
    public static void callbackExpressLoaded(GdtProviderNativeExpress provider, String adProviderType, String alias, NativeExpressListener listener, List<NativeExpressADView> views) {
        List<NebulaeNativeAd> ads = new ArrayList<>();
        for (NativeExpressADView view : views) {
            ads.add(new NebulaeNativeAd(view, adProviderType));
        }
        listener.onAdLoaded(adProviderType, alias, ads);
    }

    public static void callbackExpressFailed(GdtProviderNativeExpress provider, String adProviderType, String alias, NativeExpressListener listener, Integer code, String message) {
        listener.onAdFailed(adProviderType, alias, code, message);
    }

    public static void callbackExpressRenderSuccess(GdtProviderNativeExpress provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdRenderSuccess(adProviderType, ad);
    }

    public static void callbackExpressRenderFail(GdtProviderNativeExpress provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdRenderFail(adProviderType, ad);
    }

    public static void callbackExpressExpose(GdtProviderNativeExpress provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdShow(adProviderType, ad);
    }

    public static void callbackExpressClicked(GdtProviderNativeExpress provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdClicked(adProviderType, ad);
    }

    public static void callbackExpressClosed(GdtProviderNativeExpress provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdClose(adProviderType, ad);
    }

    /**
     * The only event here that carries neither an ad nor an alias, so it uses the ad-less
     * BaseListener method.
     */
    public static void callbackExpressLeftApplication(GdtProviderNativeExpress provider, String adProviderType, NativeExpressListener listener) {
        listener.onAdLeftApplication(adProviderType);
    }

    /**
     * Private constructor, so the static Companion field is the only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * The listener of the last native load.
         */
        public NativeExpressListener getListener() {
            // Null until the first load has run.
            return listener;
        }
    }
}
