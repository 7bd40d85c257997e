// Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: only the members GdtAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty slot id has no fill. eCPM 0: no price.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);
    void onADReceive();
    void onADExposure();
    void onADClosed();
    void onADClicked();
    void onADLeftApplication();
}
