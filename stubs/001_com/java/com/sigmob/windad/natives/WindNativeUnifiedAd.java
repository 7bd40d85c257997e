// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public interface WindNativeAdLoadListener {
        void onAdError(WindAdError error, String placementId);
        void onAdLoad(List<WindNativeAdData> ads, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener l) {
        listener = l;
    }

    public String getEcpm() {
        return "";
    }

    public void loadAd() {
        if (request.placementId == null || request.placementId.isEmpty()) {
            listener.onAdError(new WindAdError(600100, "no fill"), request.placementId);
            return;
        }
        List<WindNativeAdData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, request.adCount); i++) {
            ads.add(new WindNativeAdData("Sigmob ad"));
        }
        listener.onAdLoad(ads, request.placementId);
    }
}
