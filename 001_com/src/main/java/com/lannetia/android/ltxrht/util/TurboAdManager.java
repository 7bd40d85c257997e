package com.lannetia.android.ltxrht.util;

import android.content.Context;

import com.evlavio.main.TurboAd;

/** The app's id with the Turbo ad SDK, and its start-up. */
public final class TurboAdManager {

    public static String appId = "YOUR_TURBO_APP_ID";

    private TurboAdManager() {
    }

    public static void init(Context context) {
        TurboAd.init(context.getApplicationContext(), appId);
    }
}
