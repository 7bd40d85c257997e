// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

import standin.StandInAdView;

import android.content.Context;

/** A tap on the placeholder video ends it: completion, reward verified, close. */
public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdLoaded();
        void onAdSkip(float playScale);
        void onRewardVerify(boolean rewardVerify);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public String getECPMLevel() {
        return "";
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setShowDialogOnSkip(boolean show) {
    }

    public void load() {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onAdFailed("no fill");
            return;
        }
        ready = true;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        if (!ready) return;
        ready = false;
        StandInAdView.show(context, "Baidu ad", null, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
        listener.onAdShow();
    }
}
