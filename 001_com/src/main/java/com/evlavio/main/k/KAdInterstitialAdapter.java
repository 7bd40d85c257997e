/*
 * Adapts a KsAdSDK interstitial to the mediation framework's custom interstitial adapter.
 * loadCustomNetworkAd reads app_id and unit_id, asks KCommon to initialise the SDK, and on success
 * startLoad requests an interstitial for the slot and keeps the first ad returned. In bidding mode
 * the ad's eCPM is reported as a bid result; otherwise mLoadListener gets a cache-loaded event.
 * show attaches a listener that forwards interaction events to mImpressListener and then displays
 * the stored ad.
 */
package com.evlavio.main.k;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

public class KAdInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Set by startBiddingRequest and never reset here, so every later load on this instance is
     * reported as a bid.
     */
    private boolean isC2SBidding = false;

    /**
     * Reset to false at the start of each load and set true only when a non-empty ad list arrives;
     * isAdReady returns it.
     */
    private boolean isReady;
    /**
     * Must parse as a long because startLoad builds the scene from it; a non-numeric id makes
     * Long.parseLong throw out of startLoad.
     */
    private String slotId;
    private String appId;

    private KsInterstitialAd interstitialAd;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras, ATBiddingListener biddingListener) {
        // The flag is set before loading so that onInterstitialAdLoad reports a bid instead of a
        // cache load. Returning true tells the caller that a bid request has started.
        isC2SBidding = true;
        loadCustomNetworkAd(context, localExtras, serverExtras);
        return true;
    }

    public KAdInterstitialAdapter() {
        appId = "";
        slotId = "";
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        if (serviceExtras.containsKey("app_id") && serviceExtras.containsKey("unit_id")) {
            // The values are cast to String, and this method has no catch, so a non-String value
            // throws ClassCastException to the caller.
            appId = (String) serviceExtras.get("app_id");
            slotId = (String) serviceExtras.get("unit_id");
            isReady = false;

            // Loading waits for initialisation: onSuccess starts the request, and onFail reports
            // the error with an empty code.
            KCommon.getInstance().initSDK(context.getApplicationContext(), serviceExtras, new KCommon.KInitCallback() {
                @Override
                public void onSuccess() {
                    Log.e("KAdInterstitialAdapter", "onStartSuccess");
                    startLoad();
                }

                @Override
                public void onFail(String error) {
                    Log.e("KAdInterstitialAdapter", "onStartFailed:"+error.toString());
                    notifyATLoadFail("", error);
                }
            });


        } else {
            // Fixed error code for a missing app_id or unit_id.
            notifyATLoadFail(String.valueOf(65331), "应用id或广告位id为空，请检查聚合后台下发配置!");
        }

    }

    public void startLoad(){
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(slotId));
        // Goes through KsAdSDK.getLoadManager, the same accessor GlobalAdLoadWatcher reads its
        // original manager from.
        KsAdSDK.getLoadManager().loadInterstitialAd(builder.build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                notifyATLoadFail(String.valueOf(code), msg);
            }
            @Override
            public void onRequestResult(int resultCode) {
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                // A null or empty list counts as a load failure.
                if(adList==null||adList.isEmpty()){
                    notifyATLoadFail(String.valueOf(""), "无广告返回");
                }else{
                    isReady = true;
                    // Only the first ad is kept; any others in the list are dropped.
                    interstitialAd = adList.get(0);
                    if (isC2SBidding) {
                        if (mBiddingListener != null) {
                            // Guards against a null first element in the list.
                            if (interstitialAd != null) {
                                double price = interstitialAd.getECPM();
                                // The eCPM becomes the bid price in RMB cents; for example 1500
                                // bids 15 yuan. The current time in milliseconds, as a string, is
                                // the second argument.
                                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), null);
                            } else {
                                notifyATLoadFail("", "KAd: InterstitialAd had been destroy.");
                            }
                        }
                    } else {
                        //Callback to notify upper layer that the current Adapter finished load data successfully.
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void show(final Activity activity) {
        // Without a loaded ad, show reports through notifyATLoadFail and returns without
        // displaying anything.
        if (interstitialAd == null) {
            notifyATLoadFail("", "暂无可用插屏广告，请等待缓存加载或者重新刷新");
            return;
        }
        // The listener is attached just before display, so each show call binds a fresh one.
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
               if(mImpressListener!=null){
                   mImpressListener.onInterstitialAdClicked();
               }
            }

            @Override
            public void onAdShow() {
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdShow();
                }
            }

            // Nothing is forwarded from onAdClosed or onSkippedAd; the close reported upward comes
            // from onPageDismiss.
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onPageDismiss() {
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onSkippedAd() {

            }

            @Override
            public void onVideoPlayEnd() {
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdVideoEnd();
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                // Only the first error int is passed upward, as the code; the second is dropped.
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdVideoError(String.valueOf(i), "插屏广告播放出错");
                }
            }

            @Override
            public void onVideoPlayStart() {
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdVideoStart();
                }
            }
        });

        // Shown with a default play configuration.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
        interstitialAd.showInterstitialAd(activity, playConfig);

    }

    @Override
    public boolean isAdReady() {
        // Nothing here resets the flag after show, so it stays true until the next load begins.
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Both the SDK version and the network name come from KCommon.
        return KCommon.getInstance().getKSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return KCommon.getInstance().getKNetworkName();
    }


}
