// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

import standin.StandInAdView;

import android.app.Activity;
import android.view.ViewGroup;

public class MKSplashAd {
    private final Activity activity;
    private final String placementId;
    private final SplashAdListener listener;
    private boolean ready;

    public MKSplashAd(Activity activity, String placementId, SplashAdListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        MKError error = MKError.checkLoad(placementId);
        if (error != null) {
            listener.onSplashAdError(error, placementId);
            return;
        }
        ready = true;
        listener.onSplashAdLoad(placementId);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        MKAdInfo info = new MKAdInfo(placementId);
        StandInAdView.show(activity, "Turbo ad", container, () -> listener.onSplashAdDismiss(info, null));
        listener.onSplashAdShow(info);
    }
}
