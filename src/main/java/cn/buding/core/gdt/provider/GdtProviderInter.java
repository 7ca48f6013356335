package cn.buding.core.gdt.provider;

import android.app.Activity;

import app.ads.gdt.listener.GdtInterstitialListener;

import cn.buding.core.listener.InterListener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * GDT interstitials: the last loaded one is kept until shown or until its load fails.
 */
public class GdtProviderInter extends GdtProviderBanner {

    private UnifiedInterstitialAD interAd;

    public static UnifiedInterstitialAD getInterAd(GdtProviderInter provider) {
        return provider.interAd;
    }

    public static void setInterAd(GdtProviderInter provider, UnifiedInterstitialAD ad) {
        provider.interAd = ad;
    }

    public void loadInterAd(Activity activity, String adProviderType, String alias, InterListener listener) {
        interAd = new UnifiedInterstitialAD(activity, alias, new GdtInterstitialListener(this, adProviderType, listener, alias));
        interAd.loadAD();
    }

    /**
     * Shows the loaded interstitial; false when none is loaded.
     */
    public boolean showInterAd(Activity activity) {
        if (interAd == null) {
            return false;
        }
        interAd.show(activity);
        interAd = null;
        return true;
    }
}
