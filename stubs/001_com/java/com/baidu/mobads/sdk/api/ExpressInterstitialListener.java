// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();
    void onAdClick();
    void onAdClose();
    void onAdFailed(int errorCode, String message);
    void onNoAd(int errorCode, String message);
    void onADExposed();
    void onADExposureFailed();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}
