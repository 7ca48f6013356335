/*
 * Plays one rewarded video for a fixed ad id. show looks up the provider registered under the
 * ad_type_csj string and asks it to load the ad. Playback starts only from the loaded callback, so
 * nothing plays if loading fails. Each provider event is then forwarded to the
 * IRewardAdEventCallback passed to show.
 */
package cn.buding.gumpert.advertisment.thirdparty.ad.video;

import android.app.Activity;

import app.core.ProviderRegistry;

import cn.buding.core.base.BaseAdProvider;
import cn.buding.core.listener.RewardListener;
import cn.buding.gumpert.advertisment.thirdparty.callback.ad.event.video.IRewardAdEventCallback;
import cn.buding.gumpert.umeng.R;

/**
 * The CSJ rewarded video for one ad id: show loads it through the ad core's provider, plays it once
 * loaded, and passes its events on to the callback.
 */
public final class SdkRewardVideoAd {

    private final String adID;

    public SdkRewardVideoAd(String adID) {
        this.adID = adID;
    }

    public void show(Activity activity, IRewardAdEventCallback callback) {
        // The same string serves as the registry key and as the type passed to the load call.
        String providerType = activity.getString(R.string.ad_type_csj);
        BaseAdProvider provider = ProviderRegistry.INSTANCE.getProvider(providerType);
        provider.loadRewardAd(activity, providerType, adID, new RewardListener() {
            @Override
            public void onAdLoaded(String type, String alias) {
                callback.onRewardAdLoaded();
                // Showing from here means the provider already holds the loaded ad; the CSJ tests
                // show that showRewardAd returns false when nothing is loaded.
                provider.showRewardAd(activity);
            }

            @Override
            public void onAdFailed(String type, String alias, Integer code, String message) {
                // The failure code and message are dropped, so the callback learns only that an
                // error happened.
                callback.onRewardAdError();
            }

            @Override
            public void onAdShow(String type) {
                callback.onRewardAdPlaying();
            }

            @Override
            public void onAdVideoComplete(String type) {
                callback.onRewardAdCompleted();
            }

            @Override
            public void onAdRewardVerify(String type) {
                callback.onRewardVerified();
            }

            @Override
            public void onAdClose(String type) {
                callback.onRewardAdClosed();
            }
        });
    }
}
