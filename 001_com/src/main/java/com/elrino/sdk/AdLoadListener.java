package com.elrino.sdk;

/**
 * Result of ElriNo.loadAd, delivered on the main thread. adId is the loaded ad's id, to be passed
 * to ElriNo.showAd.
 */
public interface AdLoadListener {
    void onAdLoaded(String adId);

    void onAdFailed(String placementId, String reason);
}
