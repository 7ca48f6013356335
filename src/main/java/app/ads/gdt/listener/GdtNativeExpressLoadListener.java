/*
 * Receives template-ad load results and per-view events and forwards them to the provider's static
 * callbacks. A successful load hands the whole view list to the loaded callback. The render-fail,
 * render-success, expose, click and close events each build a NebulaeNativeAd from the view before
 * calling the provider. Left-application passes only the slot id. SDK errors and a null or empty
 * list both go to the failed callback, together with the scene id.
 */
package app.ads.gdt.listener;

import cn.buding.core.gdt.provider.GdtProviderNativeExpress;
import cn.buding.core.listener.NativeExpressListener;
import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广点通的模板广告的加载监听器
 *
 * @param express  模板的加载类
 * @param slotId   广告位
 * @param listener 广告监听器
 */
public final class GdtNativeExpressLoadListener implements NativeExpressAD.NativeExpressADListener {

    public final GdtProviderNativeExpress express;
    public final String slotId;
    /**
     * Used only with the loaded and failed callbacks; the per-view events identify themselves by
     * slotId alone.
     */
    public final String sceneId;
    public final NativeExpressListener listener;

    public GdtNativeExpressLoadListener(GdtProviderNativeExpress express, String slotId, String sceneId, NativeExpressListener listener) {
        this.express = express;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.listener = listener;
    }

    @Override
    public void a(@Nullable List<NativeExpressADView> list) {
        // A null list and an empty list are treated alike: failure with code -1 and a fixed
        // message, and loaded is never called.
        if (list == null || list.isEmpty()) {
            GdtProviderNativeExpress.callbackExpressFailed(express, slotId, sceneId, listener, -1, "请求成功，但是返回的list为空");
            return;
        }
        // The list is passed on as received; this listener keeps no reference to it.
        GdtProviderNativeExpress.callbackExpressLoaded(express, slotId, sceneId, listener, list);
    }

    @Override
    public void b(@Nullable NativeExpressADView v) {
        // Each view event wraps the view in a new NebulaeNativeAd with the provider type. Two events for one
        // view therefore give two different wrapper objects. A null view throws
        // NullPointerException before the listener is called.
        GdtProviderNativeExpress.callbackExpressRenderFail(express, slotId, new NebulaeNativeAd(Objects.requireNonNull(v), slotId), listener);
    }

    @Override
    public void c(@Nullable NativeExpressADView v) {
        // Success uses the same wrapping as render failure, so the render-success and render-fail
        // callbacks receive different wrapper objects for the same view.
        GdtProviderNativeExpress.callbackExpressRenderSuccess(express, slotId, new NebulaeNativeAd(Objects.requireNonNull(v), slotId), listener);
    }

    @Override
    public void d(@Nullable NativeExpressADView v) {
        // The view is never touched here, so a null view does not throw on this path, unlike the
        // other per-view events.
        GdtProviderNativeExpress.callbackExpressLeftApplication(express, slotId, listener);
    }

    @Override
    public void e(@Nullable NativeExpressADView v) {
        GdtProviderNativeExpress.callbackExpressExpose(express, slotId, new NebulaeNativeAd(Objects.requireNonNull(v), slotId), listener);
    }

    @Override
    public void f(@Nullable NativeExpressADView v) {
        GdtProviderNativeExpress.callbackExpressClicked(express, slotId, new NebulaeNativeAd(Objects.requireNonNull(v), slotId), listener);
    }

    @Override
    public void a(@NotNull AdError adError) {
        // SDK errors carry their own code and message, in contrast to the -1 used for an empty
        // list.
        GdtProviderNativeExpress.callbackExpressFailed(express, slotId, sceneId, listener, adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void a(@Nullable NativeExpressADView v) {
        // Close also wraps the view, so the closed callback gets yet another new wrapper.
        GdtProviderNativeExpress.callbackExpressClosed(express, slotId, new NebulaeNativeAd(Objects.requireNonNull(v), slotId), listener);
    }
}
