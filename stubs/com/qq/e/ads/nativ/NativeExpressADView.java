// Stand-in for the GDT ad SDK (com.qq.e): one native express ad's view.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.AdFrame;

/**
 * Rendering fails in a finishing activity. Shown (attached to a window), the ad is exposed and a
 * video ad plays through its media events.
 */
public class NativeExpressADView extends AdFrame {

    public static final long VIDEO_DURATION_MS = 15_000L;

    private final NativeExpressAD.NativeExpressADListener listener;
    private final int patternType;
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Activity activity, NativeExpressAD.NativeExpressADListener listener, int patternType) {
        super(activity);
        this.listener = listener;
        this.patternType = patternType;
    }

    public AdData getBoundData() {
        return () -> patternType;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        if (((Activity) getContext()).isFinishing()) {
            listener.b(this);
        } else {
            listener.c(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.e(this);
        if (patternType == 2 && mediaListener != null) {
            mediaListener.a(this);
            mediaListener.b(this);
            mediaListener.a(this, VIDEO_DURATION_MS);
            mediaListener.h(this);
            mediaListener.c(this);
            mediaListener.g(this);
        }
    }

    @Override
    protected void onAdClick() {
        listener.f(this);
    }

    @Override
    protected void onAdLeave() {
        listener.d(this);
    }

    @Override
    protected void onAdClose() {
        removeFromParent();
        listener.a(this);
    }
}
