// Stand-in for the GDT ad SDK (com.qq.e): a native express video ad's media events.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeExpressMediaListener {

    /** Error. */
    void a(NativeExpressADView v, AdError e);

    /** Loading. */
    void b(NativeExpressADView v);

    /** Started. */
    void c(NativeExpressADView v);

    /** Paused. */
    void d(NativeExpressADView v);

    /** Page opened. */
    void e(NativeExpressADView v);

    /** Page closed. */
    void f(NativeExpressADView v);

    /** Completed. */
    void g(NativeExpressADView v);

    /** Cached. */
    void h(NativeExpressADView v);

    /** Ready, with the video's length in ms. */
    void a(NativeExpressADView v, long duration);

    /** Initialised. */
    void a(NativeExpressADView v);
}
