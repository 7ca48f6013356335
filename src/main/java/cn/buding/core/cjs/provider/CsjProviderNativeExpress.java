/*
 * Loads CSJ native express ads and reports them to the app. A load stores its listener in a static
 * field, builds a slot from the code id and the ad count, and hands the SDK a
 * NativeExpressLoadListener. The static callbacks forward load, failure, render, show, click and
 * close events to a given listener. Each loaded SDK object is wrapped in a NebulaeNativeAd that is
 * tagged with the provider type.
 */
package cn.buding.core.cjs.provider;

import ad.provider.listeners.NativeExpressLoadListener;

import android.app.Activity;

import cn.buding.core.base.BaseAdProvider;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.VfSlot;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * CSJ native express ads: loads a list for a code id; CsjNativeExpressRenderer shows each one and
 * reports its video events to the listener of the last load (Companion.getListener()).
 */
public class CsjProviderNativeExpress extends CsjProviderReward {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Because this field is static, one listener is shared by every instance and each
     * getNativeExpressAdList replaces it; the Companion's getter returns the one from the latest
     * load, or null before any load.
     */
    private static NativeExpressListener listener;

    public static final class Companion {

        /**
         * The private constructor leaves the single Companion instance above as the only way to
         * reach the listener.
         */
        private Companion() {
        }

        public NativeExpressListener getListener() {
            return listener;
        }
    }

    public void getNativeExpressAdList(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, int adCount, @NotNull NativeExpressListener listener) {
        // Stored before loadExpress is called, so it is already set if the SDK calls back during
        // that call.
        CsjProviderNativeExpress.listener = listener;
        // The slot asks for adCount ads under the alias as code id; for example, adCount 3
        // requests three ads in one load.
        VfSlot slot = new VfSlot.Builder().setCodeId(alias).setAdCount(adCount).build();
        vfNative(activity).loadExpress(slot, new NativeExpressLoadListener(this, adProviderType, alias, listener, activity));
    }

    /** Wraps each loaded ad for the app's listener. */
    public static void callbackNativeExpressLoaded(BaseAdProvider provider, String adProviderType, String alias, NativeExpressListener listener, List<TTNtExpressObject> ads) {
        // The SDK's order is kept: ads [a, b] become [wrap(a), wrap(b)], both tagged with the same
        // provider type, and an empty list is passed on as an empty successful load.
        List<NebulaeNativeAd> nativeAds = new ArrayList<>();
        for (TTNtExpressObject ad : ads) {
            nativeAds.add(new NebulaeNativeAd(ad, adProviderType));
        }
        listener.onAdLoaded(adProviderType, alias, nativeAds);
    }

    public static void callbackNativeExpressFailed(BaseAdProvider provider, String adProviderType, String alias, NativeExpressListener listener, Integer code, String message) {
        listener.onAdFailed(adProviderType, alias, code, message);
    }

    /**
     * The render, show, click and close callbacks take the wrapped NebulaeNativeAd rather than the
     * SDK object, so the listener can tell which ad of a loaded list each event is for.
     */
    public static void callbackNativeExpressRenderSuccess(BaseAdProvider provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdRenderSuccess(adProviderType, ad);
    }

    public static void callbackNativeExpressRenderFail(BaseAdProvider provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdRenderFail(adProviderType, ad);
    }

    public static void callbackNativeExpressShow(BaseAdProvider provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdShow(adProviderType, ad);
    }

    public static void callbackNativeExpressClicked(BaseAdProvider provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdClicked(adProviderType, ad);
    }

    public static void callbackNativeExpressClosed(BaseAdProvider provider, String adProviderType, NebulaeNativeAd ad, NativeExpressListener listener) {
        listener.onAdClose(adProviderType, ad);
    }
}
