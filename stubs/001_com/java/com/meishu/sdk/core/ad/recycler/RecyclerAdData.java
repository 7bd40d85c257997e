// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.view.View;

import standin.StandInAdView;
import com.meishu.sdk.core.ad.AdData;

public class RecyclerAdData {
    private FeedExpressAdInteractionListener listener;
    private View expressView;

    public AdData getData() {
        return new AdData();
    }

    public void setExpressMediaListener(ExpressMediaListener l) {
    }

    public void setExpressAdInteractionListener(FeedExpressAdInteractionListener l) {
        listener = l;
    }

    public View getExpressView() {
        return expressView;
    }

    public void render(Activity activity) {
        expressView = StandInAdView.create(activity, "Meishu ad", () -> {
            if (listener != null) listener.onAdClosed();
        });
        expressView.post(() -> {
            if (listener != null) listener.onAdExposure();
        });
        if (listener != null) listener.onRenderSuccess();
    }
}
