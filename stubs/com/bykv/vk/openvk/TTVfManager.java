// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): the manager that makes ad loaders.
package com.bykv.vk.openvk;

import android.content.Context;

/**
 * Makes the loader of an activity's ads.
 */
public final class TTVfManager {

    public TTVfNative createVfNative(Context context) {
        return new TTVfNative(context);
    }
}
