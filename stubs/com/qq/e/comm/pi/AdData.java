// Stand-in for the GDT ad SDK (com.qq.e): the data bound to an ad view.
package com.qq.e.comm.pi;

public interface AdData {

    /** 2 for a video ad. */
    int getAdPatternType();
}
