// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

import android.app.Activity;

/** Built with the ad and the activity it shows over: a loaded ad shows there at once. */
public abstract class InterstitialAdListener {
    final MKInterstitialAd ad;
    final Activity activity;

    public InterstitialAdListener(MKInterstitialAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    public abstract void onInterstitialAdLoad(String placementId);

    public abstract void onInterstitialAdLoadFail(MKError error, String placementId);

    public abstract void onInterstitialAdShow(MKAdInfo adInfo);

    public abstract void onInterstitialAdPlay(MKAdInfo adInfo);

    public abstract void onInterstitialAdEnd(MKAdInfo adInfo);

    public abstract void onInterstitialAdClick(MKAdInfo adInfo);

    public abstract void onInterstitialAdError(MKError error, String placementId);

    public abstract void onInterstitialAdDismiss(MKAdInfo adInfo);
}
