// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): a rewarded video.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Played to its end, the reward is verified right after the completion; a skipped video earns
 * none. The download bar is the view's second child.
 */
public final class TTRdVideoObject extends StubVideo {

    private final TextView downloadBar;

    TTRdVideoObject(Context context, String codeId) {
        super(context, codeId);
        downloadBar = new TextView(context);
        downloadBar.setText("Download");
        view.addView(downloadBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The full-screen video's events, and a(verified, amount, name, code, message) the reward
     * verified after e(); f() a play error and a(verified, type, extra) the newer verification are
     * never reported by the stand-in.
     */
    public interface RdVrInteractionListener extends TTFullVideoObject.FullVideoVsInteractionListener {

        void f();

        void a(boolean verified, int amount, String name, int code, String message);

        void a(boolean verified, int type, Bundle extra);
    }

    public void setShowDownLoadBar(boolean show) {
        downloadBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRdVrInteractionListener(RdVrInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no second play, so this listener is never called. */
    public void setRewardPlayAgainInteractionListener(RdVrInteractionListener listener) {
    }

    public void showRdVideoVr(Activity activity) {
        play(activity);
    }

    @Override
    void completed() {
        super.completed();
        ((RdVrInteractionListener) listener).a(true, 1, null, 0, null);
    }
}
