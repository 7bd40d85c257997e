// Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: only the members GdtAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty slot id has no fill. eCPM 0: no price.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;
    private static boolean started;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart not called"));
            return;
        }
        started = true;
        listener.onStartSuccess();
    }
}
