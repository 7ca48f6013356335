/*
 * Relays interstitial-ad events to the provider's static callbacks and logs most of them under the
 * provider's log tag through AdLogger. Both failure paths, no ad and render failure, clear the
 * provider's stored ad before reporting failed. The receive path attaches a download-confirm
 * listener to the stored ad and then reports loaded. Exposure and opened events are only logged.
 * The left-application event reaches the provider without a log line.
 */
package app.ads.gdt.listener;

import app.ads.provider.gdt.download.DownloadConfirmHelper;
import app.scope.AdLogger;

import cn.buding.core.gdt.provider.GdtProviderInter;
import cn.buding.core.listener.InterListener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.jetbrains.annotations.Nullable;

/**
 * 广点通的插屏广告的监听器
 *
 * @param inter        插屏的加载类
 * @param slotId       广告位
 * @param listener     广告监听器
 */
public final class GdtInterstitialListener implements UnifiedInterstitialADListener {

    public final GdtProviderInter inter;
    public final String slotId;
    public final InterListener listener;
    /**
     * Sent only with the loaded and failed callbacks.
     */
    public final String placementId;

    public GdtInterstitialListener(GdtProviderInter inter, String slotId, InterListener listener, String placementId) {
        this.inter = inter;
        this.slotId = slotId;
        this.listener = listener;
        this.placementId = placementId;
    }

    /**
     * No ad came: the stored ad is dropped and the failure reaches the listener with the error's
     * code and message (null for a null error).
     */
    @Override
    public void a(@Nullable AdError adError) {
        AdLogger.log("onNoAD",GdtProviderInter.getLogTag(inter));
        // Starts empty so a null error still logs a line. When an error is present, its code and
        // message are joined with three spaces, for example 5004 and "no fill" give "5004   no
        // fill".
        String logMsg ="";
        if(null!=adError){
            logMsg = adError.getErrorCode()+"   "+adError.getErrorMsg();
        }
        AdLogger.log(logMsg,GdtProviderInter.getLogTag(inter));
        // Clearing happens before the failure callback, the same order as the render-failure path
        // below.
        GdtProviderInter.setInterAd(inter, null);
        GdtProviderInter.callbackInterFailed(inter, slotId, placementId, listener, adError == null ? null : adError.getErrorCode(), adError == null ? null : adError.getErrorMsg());
    }

    @Override
    public void b() {
        AdLogger.log("onADClosed",GdtProviderInter.getLogTag(inter));
        GdtProviderInter.callbackInterClosed(inter, slotId, listener);
    }

    @Override
    public void c() {
        // Exposure is logged only; no provider callback is made for it.
        AdLogger.log("onADExposure",GdtProviderInter.getLogTag(inter));
    }

    @Override
    public void d() {
        GdtProviderInter.callbackAdLeftApplication(inter, slotId, listener);
    }

    @Override
    public void e() {
        AdLogger.log("onADOpened",GdtProviderInter.getLogTag(inter));
    }

    @Override
    public void f() {
        AdLogger.log("onADReceive",GdtProviderInter.getLogTag(inter));

        // The ad is read back from the provider. If none is stored, loaded is still reported, but
        // without a confirm listener.
        UnifiedInterstitialAD ad = GdtProviderInter.getInterAd(inter);
        if (ad != null) {
            ad.setDownloadConfirmListener(DownloadConfirmHelper.createConfirmListener(listener));
        }

        GdtProviderInter.callbackInterLoaded(inter, slotId, placementId, listener);
    }

    @Override
    public void g() {
        AdLogger.log("onRenderFail",GdtProviderInter.getLogTag(inter));
        // The stored ad is dropped here too, so after a render failure the provider no longer
        // holds the ad.
        GdtProviderInter.setInterAd(inter, null);
        // With no error object available, a fixed code 0 and a fixed message are reported.
        GdtProviderInter.callbackInterFailed(inter, slotId, placementId, listener,0,"广告请求失败");
    }

    @Override
    public void h() {
        AdLogger.log("onRenderSuccess",GdtProviderInter.getLogTag(inter));
        // Rendered is a separate callback from loaded; the two are sent from different events.
        GdtProviderInter.callbackInterRendered(inter, slotId, listener);
    }

    @Override
    public void i() {
        AdLogger.log("onVideoCached",GdtProviderInter.getLogTag(inter));
        GdtProviderInter.callbackInterVideoCached(inter, slotId, listener);
    }

    @Override
    public void a() {
        AdLogger.log("onADClicked",GdtProviderInter.getLogTag(inter));
        GdtProviderInter.callbackInterClicked(inter, slotId, listener);
    }
}
