/*
 * Forwards video playback events of one template ad to the app's NativeExpressListener. Every call
 * passes the stored slotId and NebulaeNativeAd instead of the view the SDK supplies.
 * NativeExpressAdView creates one instance per shown ad whose pattern type is 2. Eight events map
 * to listener video callbacks, and two are ignored.
 */
package app.ads.nativeexpress;

import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * 广点通的模板视频广告的监听器
 */
public final class NativeExpressMediaAdapter implements NativeExpressMediaListener {

    public final NativeExpressListener listener;
    /**
     * NativeExpressAdView fills this with the adProviderType it received, and it is reported
     * unchanged with every event.
     */
    public final String slotId;
    /**
     * The same wrapper object is sent with every event, so the listener can match events to the ad
     * by identity.
     */
    public final NebulaeNativeAd nativeAd;

    public NativeExpressMediaAdapter(NativeExpressListener listener, String slotId, NebulaeNativeAd nativeAd) {
        this.listener = listener;
        this.slotId = slotId;
        this.nativeAd = nativeAd;
    }

    @Override
    public void a(@Nullable NativeExpressADView v, @Nullable AdError e) {
        // A null error throws NullPointerException here, before the listener is called; the view
        // argument is never checked.
        Objects.requireNonNull(e);
        this.listener.onVideoError(this.slotId, e, nativeAd);
    }

    @Override
    public void b(@Nullable NativeExpressADView v) {
        this.listener.onVideoLoading(this.slotId, nativeAd);
    }

    @Override
    public void c(@Nullable NativeExpressADView v) {
        this.listener.onVideoStart(this.slotId, nativeAd);
    }

    @Override
    public void d(@Nullable NativeExpressADView v) {
        this.listener.onVideoPause(this.slotId, nativeAd);
    }

    @Override
    public void e(@Nullable NativeExpressADView v) {
        // Nothing to do
    }

    @Override
    public void f(@Nullable NativeExpressADView v) {
        // Nothing to do
    }

    @Override
    public void g(@Nullable NativeExpressADView v) {
        this.listener.onVideoComplete(this.slotId, nativeAd);
    }

    @Override
    public void h(@Nullable NativeExpressADView v) {
        this.listener.onVideoCached(this.slotId, nativeAd);
    }

    @Override
    public void a(@Nullable NativeExpressADView v, long percent) {
        // The long argument is passed through unchanged as the second argument of onVideoReady.
        this.listener.onVideoReady(this.slotId, percent, nativeAd);
    }

    @Override
    public void a(@Nullable NativeExpressADView v) {
        // The view argument is ignored here as in every other event, so a null view never throws.
        this.listener.onVideoInit(this.slotId, nativeAd);
    }
}
