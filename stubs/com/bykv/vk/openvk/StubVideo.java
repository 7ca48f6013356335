// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): what the full-screen and the rewarded video share, their play.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Shown over the activity's content, the video plays to its end when the main looper next runs:
 * complete, then close. The close control while it plays skips it, then closes. Events go to the
 * interaction listener: b() shown, c() clicked, e() complete, d() skipped, a() closed.
 */
abstract class StubVideo extends StubAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    TTFullVideoObject.FullVideoVsInteractionListener listener;

    StubVideo(android.content.Context context, String codeId) {
        super(context, codeId);
    }

    void play(Activity activity) {
        playing = true;
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> {
            if (playing) {
                playing = false;
                if (listener != null) {
                    completed();
                }
                dismiss();
            }
        });
    }

    @Override
    final void closed() {
        if (playing) {
            playing = false;
            if (listener != null) {
                listener.d();
            }
        }
        dismiss();
    }

    private void dismiss() {
        detach();
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    void shown() {
        if (listener != null) {
            listener.b();
        }
    }

    @Override
    void clicked() {
        if (listener != null) {
            listener.c();
        }
    }

    /** Reports the completion to the set listener. */
    void completed() {
        listener.e();
    }
}
