/*
 * Exposes a JavaScript-callable method that shows a rewarded video ad for a web page and reports
 * the ad's states back to that page. showRewardedVideoAd moves to the UI thread, posts an event,
 * and shows the ad with a RewardAdCallback bound to the caller's requestCode. Each callback event
 * returns through dispatchState to sendState, which serialises a state object to JSON and invokes
 * a function on the page.
 */
package app.ad.reward;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.buding.gumpert.advertisment.event.ShowRewardedVideoAdEvent;
import cn.buding.gumpert.advertisment.thirdparty.ad.video.SdkRewardVideoAd;
import cn.buding.gumpert.advertisment.thirdparty.ad.video.SdkVideoAdStateErrorInfo;
import cn.buding.gumpert.advertisment.thirdparty.ad.video.SdkVideoAdStateInfo;
import cn.buding.gumpert.common.web.JsInvokeCallBack;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.lib.sdk.common.util.JsonUtil;

import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class RewardVideoBridge {
    @NotNull
    public final Activity activity;

    @NotNull
    public final JsInvokeCallBack jsInvoker;

    @NotNull
    public final UUID pageTag;

    public RewardVideoBridge(@NotNull UUID pageTag, @NotNull Activity activity, @NotNull JsInvokeCallBack jsInvoker) {
        Objects.requireNonNull(pageTag, "pageTag");
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(jsInvoker, "jsInvoker");
        this.pageTag = pageTag;
        this.activity = activity;
        this.jsInvoker = jsInvoker;
    }

    /**
     * Static entry that lets RewardAdCallback reach the private sendState; bridge must not be
     * null.
     */
    public static final void dispatchState(RewardVideoBridge bridge, int requestCode, int state, SdkVideoAdStateErrorInfo errorInfo) {
        bridge.sendState(requestCode, state, errorInfo);
    }

    @NotNull
    public final JsInvokeCallBack getJsInvoker() {
        return this.jsInvoker;
    }

    @NotNull
    public final UUID getPageTag() {
        return this.pageTag;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    private final void playAd(int requestCode, SdkRewardVideoAd sdkRewardVideoAd) {
        sdkRewardVideoAd.show(this.activity, new RewardAdCallback(this, requestCode));
    }

    /**
     * The error is attached only when one is given, so other states serialise without it. For
     * example, requestCode 12 with state 3 builds a state info for 12 with state 3, and its JSON
     * is passed to callbackShowRewardedVideoAd.
     */
    private final void sendState(int requestCode, int state, SdkVideoAdStateErrorInfo sdkVideoAdStateErrorInfo) {
        SdkVideoAdStateInfo sdkVideoAdStateInfo = new SdkVideoAdStateInfo(requestCode, state);
        if (sdkVideoAdStateErrorInfo != null) {
            sdkVideoAdStateInfo.setError(sdkVideoAdStateErrorInfo);
        }
        this.jsInvoker.invoke("callbackShowRewardedVideoAd", JsonUtil.INSTANCE.toJson(sdkVideoAdStateInfo));
    }

    @JavascriptInterface
    public final void showRewardedVideoAd(int requestCode, @NotNull String adID) {
        Objects.requireNonNull(adID, "adID");
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posts an event with the page tag and ad ID for whatever handles it, then plays the
                // ad, whose states go back to the page under this requestCode.
                LiveEventBus.get(ShowRewardedVideoAdEvent.class).post(new ShowRewardedVideoAdEvent(RewardVideoBridge.this.pageTag, adID));
                playAd(requestCode, new SdkRewardVideoAd(adID));
            }
        });
    }
}
