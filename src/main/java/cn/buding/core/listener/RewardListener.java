/*
 * Rewarded video events beyond BaseListener's; each is a no-op default, so implementers override
 * only what they use.
 */
package cn.buding.core.listener;

public interface RewardListener extends BaseListener {

    default void onAdVideoCached(String providerType) {
    }

    default void onAdVideoComplete(String providerType) {
    }

    default void onAdRewardVerify(String providerType) {
    }

    default void onAdSkipped(String providerType) {
    }
}
