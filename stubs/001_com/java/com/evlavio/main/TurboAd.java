// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main;

import android.app.Activity;
import android.content.Context;

import com.evlavio.main.tn.MKBannerView;
import com.evlavio.main.tn.MKInterstitialAd;
import com.evlavio.main.tn.MKRewardAd;
import com.evlavio.main.tn.MKSplashAd;
import com.evlavio.main.tn.SplashAdListener;

public class TurboAd {
    private static volatile String appId;

    public static void init(Context context, String id) {
        appId = id;
        TurboLog.i("init " + id);
    }

    /** The app id given to init, or null before init. */
    public static String getAppId() {
        return appId;
    }

    public static MKSplashAd createSplashAd(Activity activity, String placementId, SplashAdListener listener) {
        return new MKSplashAd(activity, placementId, listener);
    }

    public static MKBannerView createBannerAd(Activity activity, String placementId) {
        return new MKBannerView(activity, placementId);
    }

    public static MKInterstitialAd createInterstitialAd(Activity activity, String placementId) {
        return new MKInterstitialAd(placementId);
    }

    public static MKRewardAd createRewardAd(Activity activity, String placementId, String userId, String customData) {
        return new MKRewardAd(placementId);
    }
}
