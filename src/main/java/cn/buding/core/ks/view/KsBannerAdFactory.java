package cn.buding.core.ks.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ks.banner.KsBannerAdListener;

import cn.buding.core.listener.BannerListener;

import com.kwad.sdk.api.KsNativeAd;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * 快手横幅条广告: builds a plain banner for a native ad into a container. The app's listener and
 * the provider type of the last banner built are kept here, where KsBannerAdListener reads them.
 */
public final class KsBannerAdFactory {

    private static BannerListener listener;
    private static String adProviderType;

    private KsBannerAdFactory() {
    }

    public static BannerListener getListener() {
        return listener;
    }

    public static String getAdProviderType() {
        return adProviderType;
    }

    public static void showBanner(@NotNull Context context, @NotNull String adProviderType, @NotNull KsNativeAd ad,
                                  @NotNull ViewGroup container, @NotNull BannerListener listener) {
        KsBannerAdFactory.adProviderType = adProviderType;
        KsBannerAdFactory.listener = listener;
        TextView banner = new TextView(context);
        banner.setText(ad.getAdDescription());
        banner.setBackgroundColor(Color.LTGRAY);
        container.addView(banner);
        ad.registerViewForInteraction(container, Collections.<View>singletonList(banner), new KsBannerAdListener());
    }
}
