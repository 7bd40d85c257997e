// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

import com.evlavio.main.TurboAd;

public class MKError {
    private final String errorCode;
    private final String message;

    public MKError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MKError{" + errorCode + ", " + message + "}";
    }

    /** Why a load for placementId cannot fill, or null when it can. */
    static MKError checkLoad(String placementId) {
        if (TurboAd.getAppId() == null) {
            return new MKError("1001", "TurboAd not initialized");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new MKError("4001", "no fill: empty placement id");
        }
        return null;
    }
}
