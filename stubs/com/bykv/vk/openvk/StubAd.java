// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): what every stand-in ad shares, its plain view and the download of its app.
package com.bykv.vk.openvk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The ad's view is a coloured FrameLayout whose first child is the close control. The ad is shown
 * when its view is attached to a window; a click on the view reports the click and then downloads
 * the advertised app to a set download listener; the close control reports the close.
 */
abstract class StubAd {

    private static final long APK_BYTES = 4 << 20;

    final FrameLayout view;
    final String codeId;
    TTAppDownloadListener downloadListener;

    StubAd(Context context, String codeId) {
        this.codeId = codeId;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(250, 200, 40));
        view.setOnClickListener(v -> {
            clicked();
            download();
        });
        TextView close = new TextView(context);
        close.setText("×");
        close.setOnClickListener(v -> closed());
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    abstract void shown();

    abstract void clicked();

    abstract void closed();

    /** Removes the view from its parent, if it has one. */
    void detach() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void download() {
        TTAppDownloadListener listener = downloadListener;
        if (listener == null) {
            return;
        }
        String fileName = codeId + ".apk";
        listener.a(APK_BYTES, 0, fileName, codeId);
        listener.a(APK_BYTES, fileName, codeId);
        listener.a(fileName, codeId);
    }
}
