// Stand-in for the GDT ad SDK (com.qq.e): loads native express ads for a code id.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.comm.pi.AdFrame;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    private final Activity activity;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Activity activity, String posId, NativeExpressADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** Delivers count ads, picture and video ads in turn (the first a picture). */
    public void loadAD(int count) {
        if (AdFrame.failsWithoutPosId(posId, listener::a)) {
            return;
        }
        List<NativeExpressADView> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressADView(activity, listener, i % 2 == 0 ? 1 : 2));
        }
        listener.a(ads);
    }

    public interface NativeExpressADListener {

        /** Loaded. */
        void a(List<NativeExpressADView> list);

        /** Render failed. */
        void b(NativeExpressADView v);

        /** Rendered. */
        void c(NativeExpressADView v);

        /** Left the application. */
        void d(NativeExpressADView v);

        /** Exposed. */
        void e(NativeExpressADView v);

        /** Clicked. */
        void f(NativeExpressADView v);

        /** No ad. */
        void a(AdError adError);

        /** Closed. */
        void a(NativeExpressADView v);
    }
}
