package cn.buding.core.cjs.provider;

import ad.provider.listeners.InterLoadListener;

import android.app.Activity;

import cn.buding.core.listener.InterListener;

import com.bykv.vk.openvk.TTFullVideoObject;

import org.jetbrains.annotations.NotNull;

/**
 * CSJ full-screen videos (the interstitials): loads one for a code id and shows it.
 */
public class CsjProviderInter extends CsjProviderSplash {

    private TTFullVideoObject fullVideoObject;

    public void loadInterAd(@NotNull Activity activity, @NotNull String adProviderType, @NotNull String alias, @NotNull InterListener listener) {
        vfNative(activity).loadFullVideo(slot(alias), new InterLoadListener(this, adProviderType, alias, listener));
    }

    /** Shows the loaded video over the activity once; false when none is loaded. */
    public boolean showInterAd(@NotNull Activity activity) {
        if (fullVideoObject == null) {
            return false;
        }
        fullVideoObject.showFullVideoVs(activity);
        fullVideoObject = null;
        return true;
    }

    public static void setFullVideoObject(CsjProviderInter provider, TTFullVideoObject object) {
        provider.fullVideoObject = object;
    }

    public static TTFullVideoObject getFullVideoObject(CsjProviderInter provider) {
        return provider.fullVideoObject;
    }
}
