// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.recycler;

public interface FeedExpressAdInteractionListener {
    void onAdClicked();
    void onAdExposure();
    void onAdClosed();
    void onRenderError(int code, String msg);
    void onRenderSuccess();
}
