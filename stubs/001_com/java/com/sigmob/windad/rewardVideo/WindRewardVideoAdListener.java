// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

public interface WindRewardVideoAdListener {
    void onRewardAdPreLoadSuccess(String placementId);
    void onRewardAdPreLoadFail(String placementId);
    void onRewardAdLoadSuccess(String placementId);
    void onRewardAdPlayStart(String placementId);
    void onRewardAdPlayEnd(String placementId);
    void onRewardAdClicked(String placementId);
    void onRewardAdRewarded(WindRewardInfo info, String placementId);
    void onRewardAdClosed(String placementId);
    void onRewardAdLoadError(WindAdError error, String placementId);
    void onRewardAdPlayError(WindAdError error, String placementId);
}
