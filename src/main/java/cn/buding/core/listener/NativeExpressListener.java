/*
 * Per-ad callbacks for native express ads, all empty defaults. The list-taking onAdLoaded
 * overloads BaseListener's two-argument one rather than replacing it, and onAdShow, onAdClicked
 * and onAdClose likewise overload the ad-less versions. An implementer must override the overload
 * the provider actually calls; GdtProviderNativeExpress calls the list and ad-taking ones.
 */
package cn.buding.core.listener;

import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Native express ads: the loaded list, then events of one ad each, with the ad they concern.
 */
public interface NativeExpressListener extends BaseListener {

    default void onAdLoaded(String providerType, String alias, List<NebulaeNativeAd> ads) {
    }

    default void onAdRenderSuccess(String providerType, NebulaeNativeAd ad) {
    }

    default void onAdRenderFail(String providerType, NebulaeNativeAd ad) {
    }

    default void onAdShow(String providerType, NebulaeNativeAd ad) {
    }

    default void onAdClicked(String providerType, NebulaeNativeAd ad) {
    }

    default void onAdClose(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoInit(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoLoading(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoLoaded(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoCached(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoReady(String providerType, long duration, NebulaeNativeAd ad) {
    }

    default void onVideoStart(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoPause(String providerType, NebulaeNativeAd ad) {
    }

    default void onVideoComplete(String providerType, NebulaeNativeAd ad) {
    }

    /**
     * The error is GDT's AdError type, so this callback ties the interface to that SDK.
     */
    default void onVideoError(String providerType, AdError error, NebulaeNativeAd ad) {
    }
}
