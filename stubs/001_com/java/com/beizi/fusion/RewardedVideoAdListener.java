// Stand-in for the BeiZi ad SDK, com.beizi: only the members AdScopeAdapter calls. No network: a load fills
// with a plain placeholder ad (StandInAdView); an empty ad space id has no fill. ECPM 0: no price.
package com.beizi.fusion;

public interface RewardedVideoAdListener {
    void onRewarded();
    void onRewardedVideoAdFailedToLoad(int errorCode);
    void onRewardedVideoAdLoaded();
    void onRewardedVideoCacheSuccess();
    void onRewardedVideoAdShown();
    void onRewardedVideoAdClosed();
    void onRewardedVideoClick();
    void onRewardedVideoComplete();
    void onRewardedVideoPlayError();
}
