// Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: only the members GdtAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty slot id has no fill. eCPM 0: no price.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import standin.StandInAdView;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(5004, "no fill"));
        } else {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        }
    }

    public void showAd(ViewGroup container) {
        StandInAdView.show(activity, "GDT ad", container, listener::onADDismissed);
        listener.onADPresent();
        listener.onADExposure();
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
