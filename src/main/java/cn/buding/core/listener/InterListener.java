/*
 * Interstitial events beyond BaseListener's; each is a no-op default, so implementers override
 * only what they use.
 */
package cn.buding.core.listener;

public interface InterListener extends BaseListener {

    default void onAdCached(String providerType) {
    }

    default void onAdRendered(String providerType) {
    }

    default void onAdVideoComplete(String providerType) {
    }

    default void onAdSkipped(String providerType) {
    }
}
