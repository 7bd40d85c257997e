// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: only the members PangleAdapter
// calls. No network: a load fills with a plain placeholder ad (StandInAdView); an empty code id has no fill.
// No mediation runs, so getMediationManager() is null and no eCPM is known.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private static boolean noFill(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }

    /**
     * The timeout is ignored and both callbacks run before this call returns, whereas the Pangle
     * SDK loads over the network and answers asynchronously, so code that sets up its state after
     * calling a load here sees the callbacks first.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (noFill(slot)) {
            listener.onSplashLoadFail(new CSJAdError(20001, "no fill"));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (noFill(slot)) {
            listener.onError(20001, "no fill");
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (noFill(slot)) {
            listener.onError(20001, "no fill");
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (noFill(slot)) {
            listener.onError(20001, "no fill");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }
}
