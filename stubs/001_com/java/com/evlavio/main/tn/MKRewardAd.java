// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

import standin.StandInAdView;

import android.app.Activity;

/** A tap on the placeholder video ends it: play end, reward, close. */
public class MKRewardAd {
    private final String placementId;
    private RewardAdListener listener;
    private boolean ready;

    public MKRewardAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardAdListener l) {
        listener = l;
    }

    public void load() {
        MKError error = MKError.checkLoad(placementId);
        if (error != null) {
            listener.onRewardAdLoadError(error, placementId);
            return;
        }
        ready = true;
        listener.onRewardAdLoadSuccess(placementId);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        MKAdInfo info = new MKAdInfo(placementId);
        StandInAdView.show(activity, "Turbo ad", null, () -> {
            listener.onRewardAdPlayEnd(info);
            listener.onRewardSuccess(info);
            listener.onRewardAdClosed(info);
        });
        listener.onRewardAdPlayStart(info);
    }
}
