// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

import standin.StandInAdView;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();
        void adDownloadWindowClose();
        void onADPrivacyClick();
        void onADPrivacyClose();
        void onADPermissionShow();
        void onADPermissionClose();
    }

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getECPMLevel() {
        return "";
    }

    public void destroy() {
        loaded = false;
    }

    public void setLoadListener(ExpressInterstitialListener l) {
        listener = l;
    }

    public void setDownloadListener(InterAdDownloadWindowListener l) {
    }

    public void setDialogFrame(boolean dialogFrame) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onNoAd(3040, "no fill");
            return;
        }
        loaded = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(Activity activity) {
        if (!loaded) {
            listener.onADExposureFailed();
            return;
        }
        StandInAdView.show(activity, "Baidu ad", null, listener::onAdClose);
        listener.onADExposed();
    }
}
