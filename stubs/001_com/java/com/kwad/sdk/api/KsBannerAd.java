// Stand-in for the Kuaishou ad SDK (KsAd), com.kwad.sdk.api: only the members KwaiAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); a position id below 1 has no fill. eCPM 0: no price.
package com.kwad.sdk.api;

import standin.StandInAdView;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsBannerAd {
    public interface BannerAdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClose();
        void onAdShowError(int code, String msg);
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /** The placeholder reports its show once attached. */
    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        View view = StandInAdView.create(context, "Kwai ad", listener::onAdClose);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
