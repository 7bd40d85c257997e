// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
