// Stand-in for the GDT ad SDK (com.qq.e): the rewarded video's events.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {

    /** Clicked. */
    void a();

    /** Closed. */
    void b();

    /** Exposed. */
    void c();

    /** Loaded. */
    void d();

    /** Shown. */
    void e();

    /** Video cached. */
    void f();

    /** Video completed. */
    void g();

    /** Reward verified, with its "transId". */
    void a(Map<String, Object> map);

    /** Failed. */
    void a(AdError adError);
}
