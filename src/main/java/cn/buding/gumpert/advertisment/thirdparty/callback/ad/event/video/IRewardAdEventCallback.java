package cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video;

/**
 * The events of one rewarded video shown for a page.
 */
public interface IRewardAdEventCallback {

    void onRewardAdLoaded();

    void onRewardAdClosed();

    void onRewardAdPlaying();

    void onRewardAdPaused();

    void onRewardAdError();

    void onRewardAdCompleted();

    void onRewardVerified();
}
