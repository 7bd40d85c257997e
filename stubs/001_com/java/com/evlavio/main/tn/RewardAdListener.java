// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

public abstract class RewardAdListener {
    public abstract void onRewardAdLoadSuccess(String placementId);

    public abstract void onRewardAdLoadError(MKError error, String placementId);

    public abstract void onRewardAdPlayStart(MKAdInfo adInfo);

    public abstract void onRewardAdPlayError(MKError error, String placementId);

    public abstract void onRewardAdPlayEnd(MKAdInfo adInfo);

    public abstract void onRewardAdClicked(MKAdInfo adInfo);

    public abstract void onRewardAdClosed(MKAdInfo adInfo);

    public abstract void onRewardSuccess(MKAdInfo adInfo);
}
