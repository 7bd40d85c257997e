// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

import standin.StandInAdView;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private boolean destroyed;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onAdFailed("no fill");
            return;
        }
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(ViewGroup container) {
        if (destroyed) return;
        StandInAdView.show(context, "Baidu ad", container, listener::onAdDismissed);
        listener.onAdPresent();
        listener.onAdExposed();
    }

    public void destroy() {
        destroyed = true;
    }

    public String getECPMLevel() {
        return "";
    }
}
