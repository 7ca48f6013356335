/*
 * Forwards playback events from a rewarded video ad to the owning RewardVideoBridge, which turns
 * each one into a state message for the web page. Each event is tagged with the requestCode given
 * at construction, so the page can tell which showRewardedVideoAd call it belongs to.
 */
package app.ad.reward;

import cn.buding.gumpert.advertisment.thirdparty.ad.video.SdkVideoAdStateErrorInfo;
import cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback;

public final class RewardAdCallback implements IRewardAdEventCallback {
    /**
     * The bridge reaches its private sendState through the static RewardVideoBridge.dispatchState.
     */
    public final RewardVideoBridge outer;
    public final int requestCode;

    public RewardAdCallback(RewardVideoBridge outer, int requestCode) {
        this.outer = outer;
        this.requestCode = requestCode;
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardAdLoaded() {
        RewardVideoBridge.dispatchState(this.outer, this.requestCode, 7, null);
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardAdClosed() {
        RewardVideoBridge.dispatchState(this.outer, this.requestCode, 4, null);
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardAdPlaying() {
        RewardVideoBridge.dispatchState(this.outer, this.requestCode, 5, null);
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardAdPaused() {
        RewardVideoBridge.dispatchState(this.outer, this.requestCode, 6, null);
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardAdError() {
        // Errors carry an error info with code -1 and a fixed message. The other events pass null,
        // so their state has no error set.
        RewardVideoBridge.dispatchState(this.outer, this.requestCode, 0, new SdkVideoAdStateErrorInfo(-1, "穿山甲视频播放错误"));
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardAdCompleted() {
        RewardVideoBridge.dispatchState(this.outer, this.requestCode, 3, null);
    }

    @Override // cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback
    public void onRewardVerified() {
    }
}
