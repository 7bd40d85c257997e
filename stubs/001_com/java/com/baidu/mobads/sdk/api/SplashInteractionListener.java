// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onLpClosed();
    void onAdDismissed();
    void onAdSkip();
    void onADLoaded();
    void onAdExposed();
    void onAdFailed(String error);
    void onAdPresent();
    void onAdClick();
    void onAdCacheSuccess();
    void onAdCacheFailed();
}
