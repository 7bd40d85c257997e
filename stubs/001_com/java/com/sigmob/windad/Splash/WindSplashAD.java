// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import standin.StandInAdView;
import com.sigmob.windad.WindAdError;

public class WindSplashAD {
    private final String placementId;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.placementId = request.placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onSplashAdLoadFail(new WindAdError(600100, "no fill"), placementId);
            return;
        }
        ready = true;
        listener.onSplashAdLoadSuccess(placementId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        ready = false;
        StandInAdView.show(container.getContext(), "Sigmob ad", container, () -> listener.onSplashAdClose(placementId));
        listener.onSplashAdShow(placementId);
    }

    public String getEcpm() {
        return "";
    }

    public void destroy() {
        ready = false;
    }
}
