/*
 * Handles the outcome of a reward-video load request. On failure it reports the error and then
 * clears the provider's stored ad. On success it stores the ad in the provider and sets the
 * download bar from RewardState. It then attaches a new CsjRewardInteractionListener for later
 * playback events, reports loaded, and finally attaches a NoopAppDownloadListener. The b event
 * only forwards a cached callback and never stores its ad argument.
 */
package ad.provider.listeners;

import adstate.reward.RewardState;

import cn.buding.core.cjs.provider.CsjProviderReward;
import cn.buding.core.listener.RewardListener;

import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲的激励视频的加载监听器
 */
public final class CsjRewardVideoLoadListener implements TTVfNative.RdVideoVfListener {

    public final CsjProviderReward provider;
    public final String slotId;
    public final String sceneId;
    public final RewardListener listener;

    public CsjRewardVideoLoadListener(CsjProviderReward provider, String slotId, String sceneId, RewardListener listener) {
        this.provider = provider;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.listener = listener;
    }

    @Override
    public void a(int code, @NotNull String message) {
        // Failure is reported before the stored ad is cleared.
        CsjProviderReward.callbackRewardFailed(provider, slotId, sceneId, listener, code, message);

        /* 将之前保存的视频广告置空 */
        CsjProviderReward.setRewardVideoAd(provider, null);
    }

    @Override
    public void b(@Nullable TTRdVideoObject ttRewardVideoAd) {
        // The ad passed here is not stored or checked; only the cached callback fires.
        CsjProviderReward.callbackRewardVideoCached(provider, slotId, listener);
    }

    @Override
    public void a(@NotNull TTRdVideoObject ttRewardVideoAd) {
        // The ad is stored first and then read back through getRewardVideoAd for each setup step,
        // and each step is skipped if that read returns null.
        CsjProviderReward.setRewardVideoAd(provider, ttRewardVideoAd);
        TTRdVideoObject barAd = CsjProviderReward.getRewardVideoAd(provider);
        if (barAd != null) barAd.setShowDownLoadBar(RewardState.isShowDownloadBar());

        /* 设置激励视频交互监听器 */
        CsjRewardInteractionListener interactionListener = new CsjRewardInteractionListener(provider, slotId, listener);

        TTRdVideoObject interactionAd = CsjProviderReward.getRewardVideoAd(provider);
        if (interactionAd != null) interactionAd.setRdVrInteractionListener(interactionListener);

        TTRdVideoObject playAgainAd = CsjProviderReward.getRewardVideoAd(provider);
        if (playAgainAd != null) playAgainAd.setRewardPlayAgainInteractionListener(interactionListener);

        // Loaded is reported after the interaction listeners are attached but before the download
        // listener is set.
        CsjProviderReward.callbackRewardLoaded(provider, slotId, sceneId, listener);

        TTRdVideoObject downloadAd = CsjProviderReward.getRewardVideoAd(provider);
        if (downloadAd != null) downloadAd.setDownloadListener(new NoopAppDownloadListener());
    }

    @Override
    public void a() {

    }
}
