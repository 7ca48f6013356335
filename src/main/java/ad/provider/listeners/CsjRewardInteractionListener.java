/*
 * Relays reward-video events from a TTRdVideoObject to the provider's static callbacks. Each call
 * carries the provider, slot id and app listener fixed at construction. CsjRewardVideoLoadListener
 * creates one instance per loaded ad and sets it as both the interaction and the play-again
 * listener, so events from both sources arrive here. On close, the provider's stored ad is cleared
 * after the callback. On the verify event, the result is first saved in RewardState and then the
 * verify callback runs.
 */
package ad.provider.listeners;

import adstate.reward.RewardState;

import android.os.Bundle;

import cn.buding.core.cjs.provider.CsjProviderReward;
import cn.buding.core.listener.RewardListener;

import com.bykv.vk.openvk.TTRdVideoObject;

import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲的激励视频的交互监听器
 */
public final class CsjRewardInteractionListener implements TTRdVideoObject.RdVrInteractionListener {

    public final CsjProviderReward provider;
    public final String slotId;
    public final RewardListener listener;

    public CsjRewardInteractionListener(CsjProviderReward provider, String slotId, RewardListener listener) {
        this.provider = provider;
        this.slotId = slotId;
        this.listener = listener;
    }

    @Override
    public void a() {
        // The closed callback runs before the ad is cleared, so it is delivered while the provider
        // still holds the ad.
        CsjProviderReward.callbackRewardClosed(provider, slotId, listener);

        /* 将之前保存的视频广告置空 */
        CsjProviderReward.setRewardVideoAd(provider, null);
    }

    @Override
    public void b() {
        // One event reports both show and expose, in that order.
        CsjProviderReward.callbackRewardShow(provider, slotId, listener);
        CsjProviderReward.callbackRewardExpose(provider, slotId, listener);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        CsjProviderReward.callbackRewardClicked(provider, slotId, listener);
    }

    @Override
    public void e() {
        CsjProviderReward.callbackRewardVideoComplete(provider, slotId, listener);
    }

    @Override
    public void f() {

    }

    @Override
    public void a(boolean isVerified, int amount, @Nullable String name, int code, @Nullable String message) {
        // The verified flag, code and message are written before the callback runs; amount and
        // name are not kept anywhere.
        RewardState.setVerified(isVerified);
        RewardState.setVerifyCode(code);
        RewardState.setVerifyMessage(message);

        CsjProviderReward.callbackRewardVerify(provider, slotId, listener);
    }

    @Override
    public void a(boolean isVerified, int type, @Nullable Bundle bundle) {

    }
}
