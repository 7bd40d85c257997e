// Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: only the members GdtAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty slot id has no fill. eCPM 0: no price.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;
import standin.StandInAdView;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(5004, "no fill"));
        } else {
            listener.onADReceive();
            listener.onRenderSuccess();
        }
    }

    public void showFullScreenAD(Activity activity) {
        StandInAdView.show(activity, "GDT ad", null, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
