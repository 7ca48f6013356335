/*
 * Loading only starts the request; the video reaches rewardVideo through the static setters, and
 * showRewardAd reports false until one is stored. The load uses the alias as the slot's code id
 * and passes this provider to a RewardLoadListener.
 */
package cn.buding.core.cjs.provider;

import ad.provider.listeners.RewardLoadListener;

import android.app.Activity;

import cn.buding.core.listener.RewardListener;

import com.bykv.vk.openvk.TTRdVideoObject;

import org.jetbrains.annotations.NotNull;

/**
 * CSJ rewarded videos: loads one for a code id and shows it. The two accessor pairs reach the one
 * stored video.
 */
public class CsjProviderReward extends CsjProviderInter {

    private TTRdVideoObject rewardVideo;

    @Override
    public void loadRewardAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull RewardListener listener) {
        vfNative(activity).loadRdVideo(slot(alias), new RewardLoadListener(this, adProviderType, alias, listener));
    }

    @Override
    public boolean showRewardAd(@NotNull Activity activity) {
        // The field is not cleared after showing, so later calls return true and show the same
        // object again until it is replaced.
        if (rewardVideo == null) {
            return false;
        }
        rewardVideo.showRdVideoVr(activity);
        return true;
    }

    public static void setRewardVideoObject(CsjProviderReward provider, TTRdVideoObject video) {
        provider.rewardVideo = video;
    }

    public static TTRdVideoObject getRewardVideoObject(CsjProviderReward provider) {
        return provider.rewardVideo;
    }

    /**
     * Same write as setRewardVideoObject; a maintainer changing storage must keep both names in
     * step.
     */
    public static void setRewardVideoAd(CsjProviderReward provider, TTRdVideoObject video) {
        setRewardVideoObject(provider, video);
    }

    public static TTRdVideoObject getRewardVideoAd(CsjProviderReward provider) {
        return getRewardVideoObject(provider);
    }
}
