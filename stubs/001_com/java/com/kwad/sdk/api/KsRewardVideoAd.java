// Stand-in for the Kuaishou ad SDK (KsAd), com.kwad.sdk.api: only the members KwaiAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); a position id below 1 has no fill. eCPM 0: no price.
package com.kwad.sdk.api;

import standin.StandInAdView;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** A tap on the placeholder video ends it: play end, reward verified, page dismissed. */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
        void onRewardVerify(Map<String, Object> extraInfo);
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        StandInAdView.show(activity, "Kwai ad", null, () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
        listener.onVideoPlayStart();
    }
}
