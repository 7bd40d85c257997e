// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;

import standin.StandInAdView;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

/** A tap on the placeholder video ends it: play end, rewarded, closed. */
public class WindRewardVideoAd {
    private final String placementId;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener l) {
        listener = l;
    }

    public String getEcpm() {
        return "";
    }

    public void destroy() {
        ready = false;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onRewardAdLoadError(new WindAdError(600100, "no fill"), placementId);
            return;
        }
        ready = true;
        listener.onRewardAdPreLoadSuccess(placementId);
        listener.onRewardAdLoadSuccess(placementId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        Activity activity = WindAds.sharedAds().getTopActivity();
        if (!ready || activity == null) {
            listener.onRewardAdPlayError(new WindAdError(600900, "no activity to show over"), placementId);
            return;
        }
        ready = false;
        StandInAdView.show(activity, "Sigmob ad", null, () -> {
            listener.onRewardAdPlayEnd(placementId);
            listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
            listener.onRewardAdClosed(placementId);
        });
        listener.onRewardAdPlayStart(placementId);
    }
}
