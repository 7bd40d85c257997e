// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMixAdEventLoader {
    private final MsAdSlot slot;
    private final RecyclerAdLoadListener listener;

    public RecyclerMixAdEventLoader(Context context, MsAdSlot slot, RecyclerAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        if (slot.getPid() == null || slot.getPid().isEmpty()) {
            listener.onLoadFail(new AdError(-1, "no fill"));
            return;
        }
        List<RecyclerAdData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getFetchCount()); i++) {
            ads.add(new RecyclerAdData());
        }
        listener.onLoadedSuccess(ads);
    }

    public void destroy() {
    }
}
