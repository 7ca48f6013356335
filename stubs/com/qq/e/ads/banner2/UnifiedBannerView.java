// Stand-in for the GDT ad SDK (com.qq.e): a banner view loaded for a code id.
package com.qq.e.ads.banner2;

import android.app.Activity;

import com.qq.e.comm.pi.AdFrame;

public class UnifiedBannerView extends AdFrame {

    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** Receives the ad and shows it in this view. */
    public void loadAD() {
        if (AdFrame.failsWithoutPosId(posId, listener::a)) {
            return;
        }
        listener.e();
        listener.c();
    }

    public void destroy() {
        removeFromParent();
    }

    @Override
    protected void onAdClick() {
        listener.a();
    }

    @Override
    protected void onAdLeave() {
        listener.d();
    }

    @Override
    protected void onAdClose() {
        listener.b();
    }
}
