// Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: only the members GdtAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty slot id has no fill. eCPM 0: no price.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import standin.StandInAdView;

import java.util.HashMap;
import java.util.Map;

/** The banner is its own view: once loaded it holds the placeholder, and it is exposed when attached. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(5004, "no fill"));
            return;
        }
        listener.onADReceive();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0) {
            StandInAdView.show(getContext(), "GDT ad", this, listener::onADClosed);
            listener.onADExposure();
        }
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
