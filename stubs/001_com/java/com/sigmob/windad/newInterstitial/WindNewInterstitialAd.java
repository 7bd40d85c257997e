// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.newInterstitial;

import android.app.Activity;

import standin.StandInAdView;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

public class WindNewInterstitialAd {
    private final String placementId;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener l) {
        listener = l;
    }

    public String getEcpm() {
        return "";
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onInterstitialAdLoadError(new WindAdError(600100, "no fill"), placementId);
            return;
        }
        ready = true;
        listener.onInterstitialAdPreLoadSuccess(placementId);
        listener.onInterstitialAdLoadSuccess(placementId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        Activity activity = WindAds.sharedAds().getTopActivity();
        if (!ready || activity == null) {
            listener.onInterstitialAdShowError(new WindAdError(600900, "no activity to show over"), placementId);
            return;
        }
        ready = false;
        StandInAdView.show(activity, "Sigmob ad", null, () -> listener.onInterstitialAdClosed(placementId));
        listener.onInterstitialAdShow(placementId);
    }
}
