/*
 * Adapts the SDK's express video callbacks to NativeExpressListener calls and tags each one with
 * the stored placementId and NebulaeNativeAd. Among the no-argument callbacks, b, d, e and f map
 * to complete, pause, start and loaded, while a and c do nothing. The two-int callback becomes
 * onVideoError, and the two-long callback is ignored.
 */
package ad.nativeexpress.render;

import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.qq.e.comm.util.AdError;

/**
 * Forwards the video events of a CSJ express ad to the {@link NativeExpressListener}.
 */
public final class NativeExpressVideoListener implements TTNtExpressObject.ExpressVideoListener {

    /**
     * The renderer passes the listener it took from CsjProviderNativeExpress's companion.
     */
    public final NativeExpressListener listener;
    public final String placementId;
    public final NebulaeNativeAd nativeAd;


    public NativeExpressVideoListener(NativeExpressListener listener, String placementId, NebulaeNativeAd nativeAd) {
        this.listener = listener;
        this.placementId = placementId;
        this.nativeAd = nativeAd;
    }


    @Override
    public void a() {
    }


    @Override
    public void b() {
        listener.onVideoComplete(placementId, nativeAd);
    }


    @Override
    public void c() {
    }


    @Override
    public void d() {
        listener.onVideoPause(placementId, nativeAd);
    }


    @Override
    public void e() {
        listener.onVideoStart(placementId, nativeAd);
    }


    @Override
    public void f() {
        listener.onVideoLoaded(placementId, nativeAd);
    }


    @Override
    public void a(int errorCode, int extraCode) {
        // The first int becomes the AdError code and the second is carried as its message in
        // decimal text: (5, 3) gives code 5 and message "3".
        AdError adError = new AdError(errorCode, String.valueOf(extraCode));
        listener.onVideoError(placementId, adError, nativeAd);
    }


    @Override
    public void a(long duration, long terminationPoint) {
    }
}
