package cn.buding.core.gdt.provider;

import android.app.Activity;

import app.ads.gdt.listener.GdtRewardVideoListener;

import cn.buding.core.listener.RewardListener;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.jetbrains.annotations.NotNull;

/**
 * GDT rewarded videos, and through its parents every other GDT ad type: the provider registered
 * for GDT. The loaded video is kept until it closes or fails.
 */
public class GdtProviderReward extends GdtProviderNativeExpress {

    private RewardVideoAD rewardVideoAd;

    public static RewardVideoAD getRewardVideoAd(GdtProviderReward provider) {
        return provider.rewardVideoAd;
    }

    public static void setRewardVideoAd(GdtProviderReward provider, RewardVideoAD ad) {
        provider.rewardVideoAd = ad;
    }

    @Override
    public void loadRewardAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull RewardListener listener) {
        rewardVideoAd = new RewardVideoAD(activity, alias, new GdtRewardVideoListener(this, adProviderType, listener, alias));
        rewardVideoAd.loadAD();
    }

    @Override
    public boolean showRewardAd(@NotNull Activity activity) {
        if (rewardVideoAd == null) {
            return false;
        }
        rewardVideoAd.showAD();
        return true;
    }
}
