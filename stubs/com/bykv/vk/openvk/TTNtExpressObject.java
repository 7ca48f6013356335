// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): an express ad (native or banner), rendered into its own view.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * render() reports the render and the video loaded; shown, it reports the show and plays its short
 * video through; its close control is the dislike control.
 */
public final class TTNtExpressObject extends StubAd {

    /** What the stand-in's close control reports as the user's dislike choice. */
    public static final String DISLIKE_VALUE = "not interested";
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private ExpressNtInteractionListener interactionListener;
    private ExpressVideoListener videoListener;
    private TTVfDislike.DislikeInteractionCallback dislikeCallback;

    TTNtExpressObject(Context context, String codeId) {
        super(context, codeId);
    }

    /** a(view, type) clicked, b(view, type) shown, a(view, width, height) rendered, a(view, message, code) render failed. */
    public interface ExpressNtInteractionListener {

        void a(View view, int type);

        void b(View view, int type);

        void a(View view, float width, float height);

        void a(View view, String message, int code);
    }

    /** The banner's: a() dismissed, not reported by the stand-in. */
    public interface NtInteractionListener extends ExpressNtInteractionListener {

        void a();
    }

    /** f() loaded, e() started, d() paused, b() complete, a(code, extra) error; the stand-in reports f, e and b. */
    public interface ExpressVideoListener {

        void a();

        void b();

        void c();

        void d();

        void e();

        void f();

        void a(int errorCode, int extraCode);

        void a(long current, long duration);
    }

    public void setExpressInteractionListener(ExpressNtInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoListener(ExpressVideoListener listener) {
        videoListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTVfDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressNtView() {
        return view;
    }

    public void render() {
        if (videoListener != null) {
            videoListener.f();
        }
        if (interactionListener != null) {
            interactionListener.a(view, view.getWidth(), view.getHeight());
        }
    }

    /** Drops every listener: a destroyed ad reports nothing more. */
    public void destroy() {
        interactionListener = null;
        videoListener = null;
        dislikeCallback = null;
        downloadListener = null;
    }

    @Override
    void shown() {
        if (interactionListener != null) {
            interactionListener.b(view, INTERACTION_TYPE_BROWSER);
        }
        if (videoListener != null) {
            videoListener.e();
            videoListener.b();
        }
    }

    @Override
    void clicked() {
        if (interactionListener != null) {
            interactionListener.a(view, INTERACTION_TYPE_BROWSER);
        }
    }

    @Override
    void closed() {
        if (dislikeCallback != null) {
            dislikeCallback.a(0, DISLIKE_VALUE, false);
        }
    }
}
