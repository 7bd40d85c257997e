// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

public class MKAdInfo {
    private final String placementId;

    public MKAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
