// Stand-in for the GDT (Tencent YLH) ad SDK, com.qq.e: only the members GdtAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty slot id has no fill. eCPM 0: no price.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();
    void onNoAD(AdError error);
    void onADPresent();
    void onADExposure();
    void onADLoaded(long expireTimestamp);
    void onADClicked();
    void onADTick(long millisUntilFinished);
}
