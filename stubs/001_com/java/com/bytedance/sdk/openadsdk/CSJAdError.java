// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: only the members PangleAdapter
// calls. No network: a load fills with a plain placeholder ad (StandInAdView); an empty code id has no fill.
// No mediation runs, so getMediationManager() is null and no eCPM is known.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
