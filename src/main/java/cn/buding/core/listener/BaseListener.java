package cn.buding.core.listener;

/**
 * Events that every ad type reports, each with the provider type that reported it; the loaded and
 * failed events also carry the alias (the code id) that was loaded.
 */
public interface BaseListener {

    default void onAdLoaded(String providerType, String alias) {
    }

    default void onAdFailed(String providerType, String alias, Integer code, String message) {
    }

    default void onAdShow(String providerType) {
    }

    default void onAdExpose(String providerType) {
    }

    default void onAdClicked(String providerType) {
    }

    default void onAdClose(String providerType) {
    }

    default void onAdLeftApplication(String providerType) {
    }

    default void onDownloadActive(String providerType) {
    }

    default void onDownloadFinished(String providerType) {
    }

    default void onInstalled(String providerType) {
    }
}
