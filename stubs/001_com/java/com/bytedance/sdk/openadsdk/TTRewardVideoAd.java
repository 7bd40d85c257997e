// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: only the members PangleAdapter
// calls. No network: a load fills with a plain placeholder ad (StandInAdView); an empty code id has no fill.
// No mediation runs, so getMediationManager() is null and no eCPM is known.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdView;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

/** A tap on the placeholder video ends it: complete, reward arrived, close. */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onSkippedVideo();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public MediationBaseManager getMediationManager() {
        return null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity) {
        StandInAdView.show(activity, "Pangle ad", null, () -> {
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
