/*
 * Handles a reward video request. b stores the ad, applies the download-bar setting, attaches one
 * RewardInteractionListener as both the interaction and play-again listener, and attaches a
 * NoopDownloadListener. It reports the load last, so all listeners are in place by then. The
 * one-object a reports caching only; an error reports failure and then clears the stored object.
 */
package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderReward;
import cn.buding.core.listener.RewardListener;

import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardLoadListener implements TTVfNative.RdVideoVfListener {

    public final CsjProviderReward reward;
    public final String placementId;
    public final String slotId;
    public final RewardListener listener;


    public RewardLoadListener(CsjProviderReward reward, String placementId, String slotId, RewardListener listener) {
        this.reward = reward;
        this.placementId = placementId;
        this.slotId = slotId;
        this.listener = listener;
    }


    @Override
    public void a() {
    }


    @Override
    public void a(@Nullable TTRdVideoObject ttRdVideoObject) {
        // The object passed here is ignored; only the one delivered to b is stored.
        CsjProviderReward.callbackRewardVideoCached(reward, placementId, listener);

    }


    @Override
    public void b(@NotNull TTRdVideoObject ad) {
        CsjProviderReward.setRewardVideoObject(reward, ad);
        // Each step reads the object back from the provider and skips itself when that is null.
        TTRdVideoObject downloadBarObject = CsjProviderReward.getRewardVideoObject(reward);
        if (downloadBarObject != null) {
            // The download-bar setting is read once, here; a later change to it does not reach
            // this ad through this code.
            downloadBarObject.setShowDownLoadBar(CsjProvider.AdConfig.settings.isShowDownloadBar());
        }
        // A single instance serves both listener slots, so a replay reports under the same
        // placementId and slotId.
        RewardInteractionListener rewardInteractionListener = new RewardInteractionListener(reward, placementId, slotId, listener);
        TTRdVideoObject interactionObject = CsjProviderReward.getRewardVideoObject(reward);
        if (interactionObject != null) {
            interactionObject.setRdVrInteractionListener(rewardInteractionListener);
        }
        TTRdVideoObject playAgainObject = CsjProviderReward.getRewardVideoObject(reward);
        if (playAgainObject != null) {
            playAgainObject.setRewardPlayAgainInteractionListener(rewardInteractionListener);
        }
        TTRdVideoObject downloadObject = CsjProviderReward.getRewardVideoObject(reward);
        if (downloadObject != null) {
            downloadObject.setDownloadListener(new NoopDownloadListener());
        }
        CsjProviderReward.callbackRewardLoaded(reward, placementId, slotId, listener);
    }


    @Override
    public void a(int code, @NotNull String message) {
        CsjProviderReward.callbackRewardFailed(reward, placementId, slotId, listener, code, message);
        // The failure is reported before the object is cleared, so code in callbackRewardFailed
        // still sees any earlier stored object.
        CsjProviderReward.setRewardVideoObject(reward, null);
    }
}
