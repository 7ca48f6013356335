// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a native ad the app draws itself.
package com.kwad.sdk.api;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A native ad: the app builds its view and registers it; the ad reports its show once the
 * container is on screen and a click on any registered view.
 */
public final class KsNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean onDislikeClick(DialogInterface.OnClickListener listener);

        void onDialogDismiss();

        void onDislikeClicked();
    }

    private final String adDescription;

    public KsNativeAd(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
        }
        if (container.isAttachedToWindow()) {
            listener.onAdShow(this);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                container.removeOnAttachStateChangeListener(this);
                listener.onAdShow(KsNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
