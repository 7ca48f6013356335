// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a splash ad, shown as a plain view.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A loaded splash ad. Its view reports the show once it is on screen, then ends after
 * SHOW_MILLIS; a click reports the click and its skip control the skip. An ad shows once: a
 * second showing reports a show error.
 */
public final class KsSplashScreenAd {

    public static final long SHOW_MILLIS = 5000;
    public static final int ERROR_SHOWN = 40004;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoPause();
    }

    public final String posId;
    private boolean shown;

    KsSplashScreenAd(String posId) {
        this.posId = posId;
    }

    public FrameLayout getView(Context context, SplashScreenAdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            listener.onVideoPlayEnd();
            listener.onAdShowEnd();
        };
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (shown) {
                    listener.onAdShowError(ERROR_SHOWN, "ad already shown");
                    return;
                }
                shown = true;
                listener.onAdShowStart();
                handler.postDelayed(end, SHOW_MILLIS);
            }
        };
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> listener.onAdClicked());
        TextView skip = new TextView(context);
        skip.setText("skip");
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(end);
            listener.onSkippedAd();
        });
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }
}
