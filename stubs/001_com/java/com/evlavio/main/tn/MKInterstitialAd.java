// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

import standin.StandInAdView;

public class MKInterstitialAd {
    private final String placementId;
    private InterstitialAdListener listener;

    public MKInterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener l) {
        listener = l;
    }

    public void load() {
        MKError error = MKError.checkLoad(placementId);
        if (error != null) {
            listener.onInterstitialAdLoadFail(error, placementId);
            return;
        }
        listener.onInterstitialAdLoad(placementId);
        if (listener.activity == null || listener.activity.isFinishing()) {
            listener.onInterstitialAdError(new MKError("5001", "no activity to show over"), placementId);
            return;
        }
        MKAdInfo info = new MKAdInfo(placementId);
        StandInAdView.show(listener.activity, "Turbo ad", null, () -> {
            listener.onInterstitialAdEnd(info);
            listener.onInterstitialAdDismiss(info);
        });
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdPlay(info);
    }
}
