// Stand-in for the Turbo ad SDK (com.evlavio.main: TurboAd, TurboLog, tn.*): only the members the app calls.
// No network: after init, a load fills with a plain placeholder ad (StandInAdView), tapping it closes the ad;
// a load before init, or with an empty placement id, fails.
package com.evlavio.main.tn;

import standin.StandInAdView;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** The banner is its own view: once loaded, it shows the placeholder when attached. */
public class MKBannerView extends FrameLayout {
    private final String placementId;
    private BannerAdListener bannerAdListener;
    private Map<String, Object> localExtra = new HashMap<>();
    private boolean loaded;

    public MKBannerView(Activity activity, String placementId) {
        super(activity);
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    public BannerAdListener getBannerAdListener() {
        return bannerAdListener;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    public void loadAd() {
        MKError error = MKError.checkLoad(placementId);
        if (error != null) {
            bannerAdListener.onBannerAdLoadError(error, placementId);
            return;
        }
        loaded = true;
        bannerAdListener.onBannerAdLoadSuccess(placementId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && getChildCount() == 0) {
            MKAdInfo info = new MKAdInfo(placementId);
            StandInAdView.show(getContext(), "Turbo ad", this, () -> bannerAdListener.onBannerAdClosed(info));
            bannerAdListener.onBannerAdShown(info);
        }
    }
}
