// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;
import android.view.View;

import standin.StandInAdView;
import com.meishu.sdk.core.ad.AdData;

import java.util.HashMap;

/** A tap on the placeholder video ends it: completed, rewarded, closed. */
public class RewardVideoAd {
    private RewardInteractionListener listener;
    private RewardAdMediaListener mediaListener;

    public AdData getData() {
        return new AdData();
    }

    public void setInteractionListener(RewardInteractionListener l) {
        listener = l;
    }

    public void setMediaListener(RewardAdMediaListener l) {
        mediaListener = l;
    }

    public void showAd(Activity activity) {
        View view = StandInAdView.show(activity, "Meishu ad", null, () -> {
            if (mediaListener != null) mediaListener.onVideoCompleted();
            if (listener != null) {
                listener.onReward(new HashMap<>());
                listener.onAdClosed();
            }
        });
        view.post(() -> {
            if (mediaListener != null) mediaListener.onVideoStart();
            if (listener != null) listener.onAdExposure();
        });
    }
}
