// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): a full-screen video.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.content.Context;

public final class TTFullVideoObject extends StubVideo {

    TTFullVideoObject(Context context, String codeId) {
        super(context, codeId);
    }

    /** b() shown, c() clicked, e() complete, d() skipped, a() closed. */
    public interface FullVideoVsInteractionListener {

        void a();

        void b();

        void c();

        void d();

        void e();
    }

    public void setFullScreenVideoAdInteractionListener(FullVideoVsInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullVideoVs(Activity activity) {
        play(activity);
    }
}
