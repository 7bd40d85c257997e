/*
 * Adapts KsAdSDK splash ads to the framework's CustomSplashAdapter. Loading reads the app and unit
 * ids, initializes the SDK through the KCommon singleton, then requests a splash ad. The result is
 * reported as a bid price when startBiddingRequest has set isC2SBidding, or as a cached load
 * otherwise. show posts view creation onto the container's message queue, and addView replaces the
 * container's children with the SDK view while forwarding its clicks, start, end, skip and errors
 * to the impression listener. Each show failure path that reaches the listener reports a show-fail
 * followed by a dismiss.
 */
package com.evlavio.main.k;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

public class KAdSplashAdapter extends CustomSplashAdapter {

    private String mAppId;
    private String mUnitId;
    /**
     * True only after a non-null ad has arrived for the latest load; loadCustomNetworkAd clears it
     * first.
     */
    private boolean isReady;
    //c2s的比价模式
    private boolean isC2SBidding = false;

    private KsSplashScreenAd splashScreenAd;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before loading because onSplashScreenAdLoad reads it to pick between a bid result
        // and a cache-loaded report; nothing resets it afterwards.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }
    @Override
    public void show(final Activity activity, final ViewGroup container) {

        // A missing container ends the splash at once: dismiss type 99 is set before the 4006 show
        // failure and the dismiss are reported. Nothing is reported when no impression listener is
        // set.
        if (container == null) {
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(
                        "4006", "", "Container is null"));
                mImpressionListener.onSplashAdDismiss();
            }
            return;
        }
        // When no ad is ready, show returns without any callback.
        if (isReady && splashScreenAd != null) {
            // Posting runs addView on the container's thread after its pending work. The ad is
            // checked again inside because destory may clear it before the runnable runs.
            container.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (splashScreenAd != null) {
                            addView(activity, splashScreenAd, container);
                        }
                    } catch (Throwable e) {
                        if (mImpressionListener != null) {
                            mDismissType = 99;
                            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(
                                    "4006", "", "K Splash show with exception"));
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }
                }
            });
        }

    }

    private void addView(Activity activity, KsSplashScreenAd splashScreenAd, ViewGroup container) {
        View splashView = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                // SDK show errors pass their integer code on as a string, then dismiss so the
                // splash flow ends.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(
                            i + "", "", s));
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onAdShowEnd() {

                // Both a normal end and a skip end the splash with a dismiss only.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onAdShowStart() {

                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onSkippedAd() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });

        // A null view leaves the container untouched, and no callback is sent.
        if (null != splashView) {
            // Clearing first leaves only the splash view in the container, sized to fill it in
            // both directions.
            container.removeAllViews();
            ViewGroup.LayoutParams wlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.setLayoutParams(wlp);
            container.addView(splashView);
        }

    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Unlike the reward adapter, empty values are rejected here too, not just missing keys.
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        mUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        // Cleared before validation, so a load that fails its checks leaves the adapter not ready.
        isReady = false;
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
            notifyATLoadFail("", "KAd appid or unitId is empty.");
            return;
        }
        context.getApplicationContext();
        KCommon.getInstance().initSDK(context, serverExtra, new KCommon.KInitCallback() {
            @Override
            public void onSuccess() {
                startLoadAd();
            }

            @Override
            public void onFail(String error) {
                notifyATLoadFail("", error);
            }
        });
    }

    public void startLoadAd(){
        // The unit id must parse as a long; Long.parseLong throws NumberFormatException for
        // non-numeric text.
        KsScene scene = new KsScene.Builder(Long.parseLong(mUnitId))
                .build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyATLoadFail(String.valueOf(i), s);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                // isReady is set only when ad is non-null. A null ad is reported as a load
                // failure.
                isReady = ad != null;
                splashScreenAd = ad;
                if (isC2SBidding)

                {
                    if (mBiddingListener != null) {
                        if (splashScreenAd != null) {
                            // The ecpm is bid as a double in RMB cents, with the current time in
                            // milliseconds as the token string.
                            double ecpm = splashScreenAd.getECPM();
                            mBiddingListener.onC2SBiddingResultWithCache(
                                    ATBiddingResult.success(
                                            ecpm, "" + System.currentTimeMillis(), null, ATAdConst.CURRENCY.RMB_CENT
                                    ), null);
                        } else {
                            notifyATLoadFail("", "KAd: SplashAD had been destroy.");

                        }
                    }
                }

                else

                {
                    // Outside bidding, a null ad is a load failure; otherwise the ad is announced
                    // as cached.
                    if (splashScreenAd == null) {
                        notifyATLoadFail("", "KAd: SplashAD is null.");
                    } else if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }


            }

            @Override
            public void onRequestResult(int i) {
            }
        });
    }

    @Override
    public void destory() {
        // Only the ad reference is dropped; isReady keeps its value.
        splashScreenAd = null;
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return mUnitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return KCommon.getInstance().getKSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return KCommon.getInstance().getKNetworkName();
    }
}
