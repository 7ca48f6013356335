// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): a splash ad.
package com.bykv.vk.openvk;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Shown in the app's container; its close control is the skip, which removes it and reports the
 * dismissal.
 */
public final class CSJSplashAd extends StubAd {

    /** How the splash was closed: by its skip control. */
    public static final int CLOSE_TYPE_SKIP = 1;

    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        super(context, codeId);
    }

    /** a(ad) shown, b(ad) clicked, a(ad, closeType) dismissed. */
    public interface SplashAdListener {

        void a(CSJSplashAd ad);

        void b(CSJSplashAd ad);

        void a(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
    }

    @Override
    void shown() {
        if (listener != null) {
            listener.a(this);
        }
    }

    @Override
    void clicked() {
        if (listener != null) {
            listener.b(this);
        }
    }

    @Override
    void closed() {
        detach();
        if (listener != null) {
            listener.a(this, CLOSE_TYPE_SKIP);
        }
    }
}
