// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad;

public class WindAdError {
    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "WindAdError{" + errorCode + ", " + message + "}";
    }
}
