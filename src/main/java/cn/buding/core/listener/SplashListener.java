/*
 * Splash adds dismissed and skipped; both default to nothing.
 */
package cn.buding.core.listener;

public interface SplashListener extends BaseListener {

    default void onAdDismissed(String providerType) {
    }

    default void onAdSkipped(String providerType) {
    }
}
