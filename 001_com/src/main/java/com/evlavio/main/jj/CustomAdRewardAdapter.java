/*
 * Connects a mediation reward-video adapter to the JjSdk incentive ad. loadCustomNetworkAd reads
 * app_id and unit_id from the server extras into fields, then startLoad initialises JjSdk and
 * requests an ad inside a Runnable given to postOnMainThread. The loaded IncentiveAd is kept in
 * incentiveAd, which show, isAdReady and destory all read. Interaction events go to
 * mImpressionListener and load outcomes to mLoadListener, each only when that listener is
 * non-null. show has nothing to display until a load has stored an ad, and destory clears it, so a
 * new load is needed afterwards.
 */
package com.evlavio.main.jj;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.syxj.open.AdManager;
import com.syxj.open.IncentiveAd;
import com.syxj.views.JjSdk;

import java.util.Map;

public class CustomAdRewardAdapter extends CustomRewardVideoAdapter {
    /**
     * Set by onLoaded and kept only when the ad passes isAdEnable; otherwise reset to null.
     * destory also clears it.
     */
    private IncentiveAd incentiveAd;
    /**
     * Both start as empty strings, so getNetworkPlacementId returns "" rather than null before any
     * load. Each loadCustomNetworkAd that finds both keys overwrites them.
     */
    private String appId = "", unitid = "";


    @Override
    public void show(final Activity activity) {
        // The null check runs inside the Runnable, at the moment it runs rather than when show is
        // called, so an ad cleared by destory in between is not shown.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (incentiveAd != null) {
                    incentiveAd.showAd(activity);
                }
            }
        });

    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        try {
            // Both keys must be present. The values are cast to String, so a non-String value
            // throws ClassCastException; the catch below prints it and reports a load error.
            if (serviceExtras.containsKey("app_id") && serviceExtras.containsKey("unit_id")) {
                appId = (String) serviceExtras.get("app_id");
                unitid = (String) serviceExtras.get("unit_id");

                // startLoad reads appId and unitid from the fields just assigned, not from its
                // parameters, so the fields must be set before this call.
                startLoad(context, serviceExtras, null);
            } else {
                // A missing key is reported with an empty error code.
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "appid or unitid is empty!");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", e.getMessage());
            }
        }
    }

    private void startLoad(final Context context, final Map<String, Object> serviceExtras, final ATBiddingListener biddingListener) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The SDK is initialised with the current appId on every load, just before the
                // request.
                JjSdk.init(context, appId);
                Log.e("yk", "appId : " + appId + " , unitid : " + unitid);
                JjSdk.requestIncentiveAd(unitid, new AdManager.IncentiveAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("yk", "请求失败, code=" + code + ", msg=" + msg);
                        if (mLoadListener != null) {
                            // Only the numeric code is passed on, as a string, with an empty
                            // message; for example code 40001 becomes "40001" and the SDK's msg
                            // appears only in the log.
                            mLoadListener.onAdLoadError(code + "", "");
                        }
                    }

                    @Override
                    public void onLoaded(final IncentiveAd ad) {
                        // Cache-loaded is reported only after the ad passes isAdEnable and has its
                        // interaction listener. A null or disabled ad is dropped and reported as a
                        // load error. isAdReady only checks that this reference is non-null.
                        incentiveAd = ad;
                        if (incentiveAd != null && incentiveAd.isAdEnable()) {
                            incentiveAd.setInteractionListener(new IncentiveAd.InteractionListener() {

                                // Each forwarding callback checks mImpressionListener when the
                                // event fires, not when the listener was attached.
                                @Override
                                public void onAdShow() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayStart();
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayClicked();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdClosed();
                                    }
                                }

                                @Override
                                public void onAdComplete() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayEnd();
                                    }
                                }

                                @Override
                                public void onAdError() {
                                    // Playback errors are only logged; nothing is forwarded to
                                    // mImpressionListener.
                                    Log.e("Turbo-jj", "播放出错");
                                }

                                @Override
                                public void onAdVerify() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onReward();
                                    }
                                }

                                @Override
                                public void onAdSkipped() {
                                    // A skip is reported upward the same way as a close.
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdClosed();
                                    }
                                }
                            });
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded();
                            }
                        } else {
                            incentiveAd = null;
                            if (mLoadListener != null) {
                                mLoadListener.onAdLoadError("", "ad is not enabled");
                            }
                        }

                    }
                });
            }
        });
    }


    @Override
    public void destory() {
        // Destroys the held ad if there is one and then drops the reference, so isAdReady returns
        // false until the next successful load.
        if (incentiveAd != null) {
            incentiveAd.destroy();
        }
        incentiveAd = null;
    }

    @Override
    public boolean isAdReady() {
        return incentiveAd != null;
    }

    @Override
    public String getNetworkPlacementId() {
        return unitid;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Fixed string; it is not read from the SDK.
        return "1.0.0";
    }

    @Override
    public String getNetworkName() {
        return "jiaji";
    }
}
