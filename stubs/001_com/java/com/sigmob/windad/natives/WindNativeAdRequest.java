// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.natives;

import java.util.Map;

public class WindNativeAdRequest {
    final String placementId;
    final int adCount;

    public WindNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.adCount = adCount;
    }
}
