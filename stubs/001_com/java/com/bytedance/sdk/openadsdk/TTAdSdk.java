// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: only the members PangleAdapter
// calls. No network: a load fills with a plain placeholder ad (StandInAdView); an empty code id has no fill.
// No mediation runs, so getMediationManager() is null and no eCPM is known.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static TTAdManager manager;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = new TTAdManager();
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init not called");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
