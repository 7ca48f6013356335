// Stand-in for the GDT ad SDK (com.qq.e): the interstitial's events.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {

    /** No ad. */
    void a(AdError adError);

    /** Clicked. */
    void a();

    /** Closed. */
    void b();

    /** Exposed. */
    void c();

    /** Left the application. */
    void d();

    /** Opened. */
    void e();

    /** Received. */
    void f();

    /** Render failed. */
    void g();

    /** Rendered. */
    void h();

    /** Video cached. */
    void i();
}
