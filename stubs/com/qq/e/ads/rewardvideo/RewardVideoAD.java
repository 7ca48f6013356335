// Stand-in for the GDT ad SDK (com.qq.e): a rewarded video loaded for a code id.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdFrame;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private DownloadConfirmListener confirmListener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (AdFrame.failsWithoutPosId(posId, listener::a)) {
            return;
        }
        listener.d();
        listener.f();
    }

    /** Plays the video through: shown, exposed, completed, reward verified with a new transId, closed. */
    public void showAD() {
        listener.e();
        listener.c();
        listener.g();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", UUID.randomUUID().toString());
        listener.a(reward);
        listener.b();
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }
}
