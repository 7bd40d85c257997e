// Stand-in for the Kuaishou ad SDK (KsAd), com.kwad.sdk.api: only the members KwaiAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); a position id below 1 has no fill. eCPM 0: no price.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/** init reports to the config's init callback; start() to its start callback. */
public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig.initCallback != null) {
            sdkConfig.initCallback.onSuccess();
        }
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    /**
     * Each listener here is called synchronously, before the load call returns, and init reports
     * success at once; the real SDK answers only after its network work.
     */
    public static KsLoadManager getLoadManager() {
        if (loadManager == null) {
            loadManager = new KsLoadManager() {
                @Override
                public void loadBannerAd(KsScene scene, BannerAdListener listener) {
                    if (scene.getPosId() < 1) listener.onError(40003, "no fill");
                    else listener.onBannerAdLoad(new KsBannerAd());
                }

                @Override
                public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                    if (scene.getPosId() < 1) {
                        listener.onError(40003, "no fill");
                        return;
                    }
                    listener.onRequestResult(1);
                    listener.onSplashScreenAdLoad(new KsSplashScreenAd());
                }

                @Override
                public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                    if (scene.getPosId() < 1) {
                        listener.onError(40003, "no fill");
                        return;
                    }
                    listener.onRequestResult(1);
                    listener.onInterstitialAdLoad(new ArrayList<>(Collections.singletonList(new KsInterstitialAd())));
                }

                @Override
                public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
                    if (scene.getPosId() < 1) {
                        listener.onError(40003, "no fill");
                        return;
                    }
                    java.util.List<KsRewardVideoAd> ads = new ArrayList<>(Collections.singletonList(new KsRewardVideoAd()));
                    listener.onRewardVideoResult(ads);
                    listener.onRewardVideoAdLoad(ads);
                }
            };
        }
        return loadManager;
    }
}
