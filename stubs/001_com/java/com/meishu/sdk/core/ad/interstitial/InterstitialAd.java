// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;
import android.view.View;

import standin.StandInAdView;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public class InterstitialAd {
    private InteractionListener listener;

    public AdData getData() {
        return new AdData();
    }

    public void setInteractionListener(InteractionListener l) {
        listener = l;
    }

    public void showAd(Activity activity) {
        View view = StandInAdView.show(activity, "Meishu ad", null, () -> {
            if (listener != null) listener.onAdClosed();
        });
        view.post(() -> {
            if (listener != null) listener.onAdExposure();
        });
    }
}
