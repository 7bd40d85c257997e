// Stand-in for the BeiZi ad SDK, com.beizi: only the members AdScopeAdapter calls. No network: a load fills
// with a plain placeholder ad (StandInAdView); an empty ad space id has no fill. ECPM 0: no price.
package com.beizi.fusion;

import standin.StandInAdView;

import android.app.Activity;
import android.content.Context;

/** A tap on the placeholder video ends it: complete, rewarded, closed. */
public class RewardedVideoAd {
    private final String adSpaceId;
    private final RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String adSpaceId, RewardedVideoAdListener listener, long timeout, int type) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    public void loadAd() {
        if (adSpaceId == null || adSpaceId.isEmpty()) {
            listener.onRewardedVideoAdFailedToLoad(3);
            return;
        }
        loaded = true;
        listener.onRewardedVideoAdLoaded();
        listener.onRewardedVideoCacheSuccess();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        loaded = false;
        StandInAdView.show(activity, "BeiZi ad", null, () -> {
            listener.onRewardedVideoComplete();
            listener.onRewarded();
            listener.onRewardedVideoAdClosed();
        });
        listener.onRewardedVideoAdShown();
    }

    public void destroy() {
        loaded = false;
    }

    public int getECPM() {
        return 0;
    }
}
