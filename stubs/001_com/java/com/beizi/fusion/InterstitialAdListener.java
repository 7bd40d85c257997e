// Stand-in for the BeiZi ad SDK, com.beizi: only the members AdScopeAdapter calls. No network: a load fills
// with a plain placeholder ad (StandInAdView); an empty ad space id has no fill. ECPM 0: no price.
package com.beizi.fusion;

public interface InterstitialAdListener {
    void onAdFailed(int errorCode);
    void onAdLoaded();
    void onAdShown();
    void onAdClosed();
    void onAdClick();
}
