// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.reward;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

public class RewardVideoEventLoader {
    private final MsAdSlot slot;
    private final RewardAdLoadListener listener;

    public RewardVideoEventLoader(Context context, MsAdSlot slot, RewardAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        if (slot.getPid() == null || slot.getPid().isEmpty()) {
            listener.onLoadFail(new AdError(-1, "no fill"));
            return;
        }
        RewardVideoAd ad = new RewardVideoAd();
        listener.onLoadSuccess(ad);
        listener.onRenderSuccess(ad);
    }

    public void destroy() {
    }
}
