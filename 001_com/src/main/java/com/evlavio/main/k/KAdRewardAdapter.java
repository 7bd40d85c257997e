/*
 * Adapts KsAdSDK rewarded video ads to the mediation framework's CustomRewardVideoAdapter. A load
 * can be a plain load or a client-side bid started by startBiddingRequest. Either way it checks
 * the server config, initializes the SDK through the shared KCommon singleton, then requests a
 * rewarded ad for the unit id. The first returned ad is kept in rewardVideoAd and reported either
 * as a bid price or as a cached load. show later attaches a listener that turns the SDK's playback
 * events into the framework's impression callbacks. The isC2SBidding flag, set before loading,
 * decides which of the two load reports is sent.
 */
package com.evlavio.main.k;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

public class KAdRewardAdapter extends CustomRewardVideoAdapter {
    /**
     * Context of the latest load, assigned in performLoadCustomNetworkAd.
     */
    Context appContext;
    private String appId = "";
    private String slotId = "";
    private boolean isReady;
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Guards the close report, which both onPageDismiss and onVideoSkipToEnd can send; it is reset
     * at the start of each show.
     */
    private boolean closeReported;
    //c2s的比价模式
    private boolean isC2SBidding = false;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable delayedLoadRunnable;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flag must be set before loading, because onRewardVideoAdLoad reads it to choose
        // between a bid result and a plain cache-loaded report. Nothing resets it to false, so
        // later loads on the same instance also report as bids.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true in every case, even when the load later fails; the price itself is reported
        // asynchronously from onRewardVideoAdLoad.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        performLoadCustomNetworkAd(context, serverExtra, localExtra);
    }

    public void performLoadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only the presence of both keys is checked. An empty or non-numeric unit_id passes here
        // and reaches Long.parseLong in startLoad, which throws NumberFormatException for such
        // text.
        if (!(serverExtra.containsKey("app_id") && serverExtra.containsKey("unit_id"))) {
            notifyATLoadFail(KCommon.Common_ERROR_TYPE_PARAMS + "", "应用id或广告位id为空，请检查聚合后台下发配置!");
            return;
        }
        appContext = context;
        appId = (String) serverExtra.get("app_id");
        slotId = (String) serverExtra.get("unit_id");

        // Cleared before init so isAdReady reports false while this load is in flight; only a
        // non-empty ad list sets it back to true.
        isReady = false;
        // initSDK calls onSuccess at once if the SDK has already started, otherwise from the SDK's
        // start callback, so startLoad runs only once the SDK is usable.
        KCommon.getInstance().initSDK(context.getApplicationContext(), serverExtra, new KCommon.KInitCallback() {
            @Override
            public void onSuccess() {
                startLoad();
            }

            @Override
            public void onFail(String error) {
                Log.e("KAdRewardAdapter", "onStartFailed:" + error.toString());
                notifyATLoadFail("", error);
            }
        });
    }

    public void startLoad() {
        // The slot id string becomes the scene's numeric position id, e.g. "123" becomes 123L.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(slotId));

        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            public void onError(int code, String msg) {
                Log.e("KAdRewardAdapter", "onStartSuccess   onError     " + msg + "-----          ");
                notifyATLoadFail(String.valueOf(code), msg);

            }

            public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
            }

            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // A null or empty list counts as a load failure with an empty error code.
                if (adList == null || adList.isEmpty()) {
                    notifyATLoadFail(String.valueOf(""), "无广告返回");
                    return;
                } else {
                    Log.e("anythink", "onStartSuccess   onRewardVideoAdLoad     success");
                    isReady = true;
                    // Only the first ad in the list is kept; any others are dropped.
                    rewardVideoAd = adList.get(0);
                    if (isC2SBidding)

                    {
                        if (mBiddingListener != null) {
                            // rewardVideoAd was just taken from adList.get(0), so it is null here
                            // only if the list held a null element.
                            if (rewardVideoAd != null) {
                                int ecpm = rewardVideoAd.getECPM();
                                Log.e("KAdRewardAdapter", "onStartSuccess   onRewardVideoAdLoad     ecpm-----          " + ecpm);
                                // The ecpm is sent as the bid price in RMB cents, with the current
                                // time in milliseconds as the token string; e.g. an ecpm of 350
                                // bids 350 cents.
                                mBiddingListener.onC2SBiddingResultWithCache(
                                        ATBiddingResult.success(
                                                ecpm, "" + System.currentTimeMillis(), null, ATAdConst.CURRENCY.RMB_CENT
                                        ), null);
                            } else {
                                notifyATLoadFail("", "KAd: RewardVideoAd had been destroy.");

                            }
                        }
                    }

                    else

                    {
                        // Outside bidding, the ad is announced as cached as soon as it arrives.
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void destory() {
        // Only the ad reference is dropped; isReady keeps its value.
        rewardVideoAd = null;
    }

    @Override
    public void show(Activity activity) {
        // Calling show before a successful load is reported as a load failure, not as an
        // impression failure.
        if (rewardVideoAd == null) {
            notifyATLoadFail(String.valueOf(""), "暂无可用激励广告，请等待缓存加载或者重新刷新");
            return;
        }
        // Reset on each show so the close is reported once per show, by whichever of onPageDismiss
        // or onVideoSkipToEnd fires first.
        closeReported = false;
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            public void onAdClicked() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            public void onPageDismiss() {
                if (mImpressionListener != null && !closeReported) {
                    closeReported = true;
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            public void onVideoPlayError(int code, int extra) {
                //错误码
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(code), "激励视频广告播放出错");
                }
            }

            public void onVideoPlayEnd() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            // Skipping to the end counts as a close and shares the closeReported guard with
            // onPageDismiss.
            public void onVideoSkipToEnd(long playDuration) {
                if (mImpressionListener != null && !closeReported) {
                    closeReported = true;
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            public void onVideoPlayStart() {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            // Only this no-argument verify grants the reward; the map overload and the step and
            // extra reward callbacks below do nothing.
            public void onRewardVerify() {
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onExtraRewardVerify(int type) {
            }

            @Override
            public void onRewardStepVerify(int currentStep, int totalStep) {
            }

            @Override
            public void onRewardVerify(Map<String, Object> extra) {
            }
        });

        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .build();
        rewardVideoAd.showRewardVideoAd(activity, playConfig);

    }

    @Override
    public boolean isAdReady() {
        // Reflects the most recent load only.
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Version and network name come from KCommon, so both adapters report the same values.
        return KCommon.getInstance().getKSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return KCommon.getInstance().getKNetworkName();
    }


}
