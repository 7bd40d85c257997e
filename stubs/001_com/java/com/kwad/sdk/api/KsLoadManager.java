// Stand-in for the Kuaishou ad SDK (KsAd), com.kwad.sdk.api: only the members KwaiAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); a position id below 1 has no fill. eCPM 0: no price.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadBannerAd(KsScene scene, BannerAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    interface BannerAdListener {
        void onError(int code, String msg);
        void onBannerAdLoad(KsBannerAd ad);
    }

    interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
