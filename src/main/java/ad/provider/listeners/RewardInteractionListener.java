/*
 * Forwards reward video events to CsjProviderReward. RewardLoadListener sets one instance as both
 * the main and the play-again interaction listener, so replay events arrive here too, under the
 * same placementId and slotId. a reports close and clears the stored video object, b reports show
 * then expose, e reports complete, d reports skipped, and f reports a failure. The five-argument a
 * writes the verification result into shared settings before reporting it.
 */
package ad.provider.listeners;

import android.os.Bundle;

import cn.buding.core.cjs.provider.CsjProviderReward;
import cn.buding.core.listener.RewardListener;

import com.bykv.vk.openvk.TTRdVideoObject;

import org.jetbrains.annotations.Nullable;

public final class RewardInteractionListener implements TTRdVideoObject.RdVrInteractionListener {

    public final CsjProviderReward reward;
    public final String placementId;
    public final String slotId;
    public final RewardListener listener;


    public RewardInteractionListener(CsjProviderReward reward, String placementId, String slotId, RewardListener listener) {
        this.reward = reward;
        this.placementId = placementId;
        this.slotId = slotId;
        this.listener = listener;
    }


    @Override
    public void a() {
        CsjProviderReward.callbackRewardClosed(reward, placementId, listener);
        // The object is cleared after the close is reported, so code run by callbackRewardClosed
        // still finds it in the provider.
        CsjProviderReward.setRewardVideoObject(reward, null);

    }


    @Override
    public void c() {
    }


    @Override
    public void b() {
        CsjProviderReward.callbackRewardShow(reward, placementId, listener);
        // Show and exposure are both reported from this one callback, show first.
        CsjProviderReward.callbackRewardExpose(reward, placementId, listener);

    }


    @Override
    public void e() {
        CsjProviderReward.callbackRewardVideoComplete(reward, placementId, listener);

    }


    @Override
    public void d() {
        CsjProviderReward.callbackRewardSkipped(reward, placementId, listener);

    }


    /**
     * The three-argument reward callback is ignored; only the five-argument one records
     * verification.
     */
    @Override
    public void a(boolean success, int rewardAmount, @Nullable Bundle reason) {
    }


    @Override
    public void f() {
        // The failure uses code -1 and a fixed message, and unlike close it leaves the stored
        // object in place.
        CsjProviderReward.callbackRewardFailed(reward,
                placementId,
                slotId,
                listener,
                -1,
                "\u89c6\u9891\u64ad\u653e\u9519\u8bef");
    }


    @Override
    public void a(boolean success, int rewardAmount, @Nullable String rewardName, int errorCode, @Nullable String errorMessage) {
        // Keep the verification result for later reading, then report it
        CsjProvider.AdConfig.settings.setRewardVerify(success);
        // The settings hold only one result, so each verification overwrites the previous one;
        // rewardAmount and rewardName are not kept.
        CsjProvider.AdConfig.settings.setRewardErrorCode(errorCode);
        CsjProvider.AdConfig.settings.setRewardErrorMessage(errorMessage);
        CsjProviderReward.callbackRewardVerify(reward, placementId, listener);

    }
}
