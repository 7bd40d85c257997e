// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.banner;

import com.meishu.sdk.core.utils.AdError;

public interface BannerAdLoadListener {
    void onLoadSuccess(IBannerAd ad);
    void onLoadFail(AdError error);
    void onRenderSuccess(IBannerAd ad);
    void onAdFail(IBannerAd ad, AdError error, int identifier);
}
