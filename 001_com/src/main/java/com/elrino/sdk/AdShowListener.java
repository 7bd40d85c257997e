package com.elrino.sdk;

/**
 * Events of one shown ad, reported by the adapter of the network that won the load.
 */
public interface AdShowListener {
    void onRewardAdPlayStart(String adId);

    void onRewardAdPlayEnd(String adId);

    void onRewardAdRewarded(String adId);

    void onAdShown(String adId);

    void onAdClicked(String adId);

    void onAdClosed(String adId);

    void onAdShowFailed(String adId, String reason);

    void onSkippedAd(String adId);

    void onAdExposure(String adId);
}
