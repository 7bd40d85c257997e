// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.banner;

import android.view.View;
import android.view.ViewGroup;

import standin.StandInAdView;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public class IBannerAd {
    private InteractionListener listener;

    public AdData getData() {
        return new AdData();
    }

    public void setInteractionListener(InteractionListener l) {
        listener = l;
    }

    public void showAd(ViewGroup container) {
        View view = StandInAdView.show(container.getContext(), "Meishu ad", container, () -> {
            if (listener != null) listener.onAdClosed();
        });
        view.post(() -> {
            if (listener != null) listener.onAdExposure();
        });
    }
}
