// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main;

import android.util.Log;

public class TurboLog {
    private static final String TAG = "TurboAd";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
