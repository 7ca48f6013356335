/*
 * Forwards reward-video events to the provider's static callbacks, passing the scene id only with
 * loaded and failed. Close and failure report first and then clear the provider's stored ad.
 * Loaded first attaches a download-confirm listener to the stored ad. The verify event copies the
 * map's transId value into RewardRecord before the verify callback runs. The error overload is
 * declared with a non-null AdError and reads its code and message without a check.
 */
package app.ads.gdt.listener;

import adrecord.reward.RewardRecord;

import app.ads.provider.gdt.download.DownloadConfirmHelper;

import cn.buding.core.gdt.provider.GdtProviderReward;
import cn.buding.core.listener.RewardListener;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广点通的激励视频广告的监听器
 *
 * @param reward   激励视频的加载类
 * @param slotId   广告位
 * @param listener 广告监听器
 */
public final class GdtRewardVideoErrorListener implements RewardVideoADListener {

    public final GdtProviderReward reward;
    public final String slotId;
    public final RewardListener listener;
    /**
     * Used only with the loaded and failed callbacks.
     */
    public final String sceneId;

    public GdtRewardVideoErrorListener(GdtProviderReward reward, String slotId, RewardListener listener, String sceneId) {
        this.reward = reward;
        this.slotId = slotId;
        this.listener = listener;
        this.sceneId = sceneId;
    }

    @Override
    public void a() {
        GdtProviderReward.callbackRewardClicked(reward, slotId, listener);
    }

    @Override
    public void b() {
        // Closed is reported while the provider still holds the ad; the ad is cleared only
        // afterwards.
        GdtProviderReward.callbackRewardClosed(reward, slotId, listener);

        /* 将之前保存的视频广告置空 */
        GdtProviderReward.setRewardVideoAd(reward, null);
    }

    @Override
    public void c() {
        GdtProviderReward.callbackRewardExpose(reward, slotId, listener);
    }

    @Override
    public void d() {
        // If no ad is stored, loaded is still reported, just without the confirm listener.
        RewardVideoAD ad = GdtProviderReward.getRewardVideoAd(reward);
        if (ad != null) {
            ad.setDownloadConfirmListener(DownloadConfirmHelper.createConfirmListener(listener));
        }

        GdtProviderReward.callbackRewardLoaded(reward, slotId, sceneId, listener);
    }

    @Override
    public void e() {
        GdtProviderReward.callbackRewardShow(reward, slotId, listener);
    }

    @Override
    public void f() {
        GdtProviderReward.callbackRewardVideoCached(reward, slotId, listener);
    }

    @Override
    public void g() {
        GdtProviderReward.callbackRewardVideoComplete(reward, slotId, listener);
    }

    @Override
    public void a(@Nullable Map<String, Object> map) {
        if (map != null) {
            // Only transId is copied, as the raw Object from the map, and a missing key passes
            // null to setTransId. A null map skips the copy, but verify is still reported.
            RewardRecord.setTransId(map.get("transId"));
        }
        GdtProviderReward.callbackRewardVerify(reward, slotId, listener);
    }

    @Override
    public void a(@NotNull AdError adError) {
        // Failure is reported before the stored ad is cleared, the same order as close.
        GdtProviderReward.callbackRewardFailed(reward, slotId, sceneId, listener, adError.getErrorCode(), adError.getErrorMsg());

        /* 将之前保存的视频广告置空 */
        GdtProviderReward.setRewardVideoAd(reward, null);
    }
}
