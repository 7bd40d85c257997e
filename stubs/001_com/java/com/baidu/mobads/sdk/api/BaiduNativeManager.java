// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNoAd(int code, String msg, ExpressResponse response);
        void onNativeFail(int code, String msg, ExpressResponse response);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onNoAd(3040, "no fill", null);
            return;
        }
        List<ExpressResponse> ads = new ArrayList<>();
        ads.add(new ExpressResponse(context, "Baidu ad"));
        listener.onNativeLoad(ads);
    }
}
