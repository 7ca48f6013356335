// Stand-in for the GDT ad SDK (com.qq.e): the banner's events.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {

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

    /** Received. */
    void e();
}
