// Stand-in for the BeiZi ad SDK, com.beizi: only the members AdScopeAdapter calls. No network: a load fills
// with a plain placeholder ad (StandInAdView); an empty ad space id has no fill. ECPM 0: no price.
package com.beizi.fusion;

import standin.StandInAdView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final String adSpaceId;
    private final AdListener listener;
    private boolean loaded;

    public SplashAd(Context context, View skipView, String adSpaceId, AdListener listener, long timeout) {
        this.context = context;
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        if (adSpaceId == null || adSpaceId.isEmpty()) {
            listener.onAdFailedToLoad(3);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public void show(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        StandInAdView.show(context, "BeiZi ad", container, listener::onAdClosed);
        listener.onAdShown();
    }

    public void cancel(Context context) {
        loaded = false;
    }

    public int getECPM() {
        return 0;
    }
}
