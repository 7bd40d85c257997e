// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

public class BannerAdListener {
    public void onBannerAdLoadSuccess(String placementId) {
    }

    public void onBannerAdLoadError(MKError error, String placementId) {
    }

    public void onBannerAdShown(MKAdInfo adInfo) {
    }

    public void onBannerAdClicked(MKAdInfo adInfo) {
    }

    public void onBannerAdClosed(MKAdInfo adInfo) {
    }

    public void onBannerAdAutoRefreshed(MKAdInfo adInfo) {
    }

    public void onBannerAdAutoRefreshFail(MKError error, String placementId) {
    }
}
