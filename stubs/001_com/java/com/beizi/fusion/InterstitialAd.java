// Stand-in for the BeiZi ad SDK, com.beizi: only the members AdScopeAdapter calls. No network: a load fills
// with a plain placeholder ad (StandInAdView); an empty ad space id has no fill. ECPM 0: no price.
package com.beizi.fusion;

import standin.StandInAdView;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private final String adSpaceId;
    private final InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String adSpaceId, InterstitialAdListener listener, long timeout, int type) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    public void loadAd() {
        if (adSpaceId == null || adSpaceId.isEmpty()) {
            listener.onAdFailed(3);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        loaded = false;
        StandInAdView.show(activity, "BeiZi ad", null, listener::onAdClosed);
        listener.onAdShown();
    }

    public void destroy() {
        loaded = false;
    }

    public int getECPM() {
        return 0;
    }
}
