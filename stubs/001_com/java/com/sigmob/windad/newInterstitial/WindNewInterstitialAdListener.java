// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

public interface WindNewInterstitialAdListener {
    void onInterstitialAdPreLoadSuccess(String placementId);
    void onInterstitialAdPreLoadFail(String placementId);
    void onInterstitialAdLoadSuccess(String placementId);
    void onInterstitialAdShow(String placementId);
    void onInterstitialAdClicked(String placementId);
    void onInterstitialAdClosed(String placementId);
    void onInterstitialAdLoadError(WindAdError error, String placementId);
    void onInterstitialAdShowError(WindAdError error, String placementId);
}
