// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

public interface WindSplashADListener {
    void onSplashAdLoadSuccess(String placementId);
    void onSplashAdLoadFail(WindAdError error, String placementId);
    void onSplashAdShow(String placementId);
    void onSplashAdClick(String placementId);
    void onSplashAdClose(String placementId);
    void onSplashAdShowError(WindAdError error, String placementId);
    void onSplashAdSkip(String placementId);
}
