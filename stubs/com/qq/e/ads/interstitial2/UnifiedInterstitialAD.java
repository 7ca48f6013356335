// Stand-in for the GDT ad SDK (com.qq.e): an interstitial video ad, shown in a dialog.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdFrame;

public class UnifiedInterstitialAD {

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private DownloadConfirmListener confirmListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** Receives the ad, renders it (failing for a finishing activity) and caches its video. */
    public void loadAD() {
        // In this stub the load's callbacks all run inside this call, before loadAD returns; the
        // GDT SDK fetches the ad over the network and reports it later.
        if (AdFrame.failsWithoutPosId(posId, listener::a)) {
            return;
        }
        listener.f();
        if (activity.isFinishing()) {
            listener.g();
            return;
        }
        listener.h();
        listener.i();
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        AdFrame view = new AdFrame(activity) {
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
                dialog.dismiss();
                listener.b();
            }
        };
        view.setDownloadConfirmListener(confirmListener);
        dialog.setContentView(view);
        dialog.show();
        listener.e();
        listener.c();
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }
}
