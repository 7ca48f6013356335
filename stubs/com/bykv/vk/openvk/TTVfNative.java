// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): the loader of one activity's ads and its load listeners.
package com.bykv.vk.openvk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A load for a code id delivers plain ads at once; an empty code id goes to the error callback.
 */
public final class TTVfNative {

    /** The code of a load without a code id. */
    public static final int ERROR_NO_CODE_ID = 40006;
    public static final String MESSAGE_NO_CODE_ID = "code id is empty";

    private final Context context;

    TTVfNative(Context context) {
        this.context = context;
    }

    /** a(ad) loaded, a(error) failed. */
    public interface CSJSplashAdListener {

        void a();

        void a(CSJAdError error);

        void a(CSJSplashAd ad);

        void a(CSJSplashAd ad, CSJAdError error);
    }

    /** b(ad) loaded, a(ad) cached, a(code, message) failed. */
    public interface FullScreenVideoAdListener {

        void a();

        void a(int code, String message);

        void a(TTFullVideoObject ad);

        void b(TTFullVideoObject ad);
    }

    /** b(ad) loaded, a(ad) cached, a(code, message) failed. */
    public interface RdVideoVfListener {

        void a();

        void a(int code, String message);

        void a(TTRdVideoObject ad);

        void b(TTRdVideoObject ad);
    }

    /** a(ads) loaded, a(code, message) failed. */
    public interface NtExpressVfListener {

        void a(int code, String message);

        void a(List<TTNtExpressObject> ads);
    }

    public void loadSplash(VfSlot slot, CSJSplashAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.a(new CSJAdError(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID));
        } else {
            listener.a(new CSJSplashAd(context, slot.getCodeId()));
        }
    }

    public void loadFullVideo(VfSlot slot, FullScreenVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.a(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
            return;
        }
        TTFullVideoObject ad = new TTFullVideoObject(context, slot.getCodeId());
        listener.b(ad);
        listener.a(ad);
    }

    public void loadRdVideo(VfSlot slot, RdVideoVfListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.a(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
            return;
        }
        TTRdVideoObject ad = new TTRdVideoObject(context, slot.getCodeId());
        listener.b(ad);
        listener.a(ad);
    }

    /** Delivers as many express ads as the slot asks for. */
    public void loadExpress(VfSlot slot, NtExpressVfListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.a(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
            return;
        }
        List<TTNtExpressObject> ads = new ArrayList<>();
        for (int i = 0; i < slot.getAdCount(); i++) {
            ads.add(new TTNtExpressObject(context, slot.getCodeId()));
        }
        listener.a(ads);
    }
}
