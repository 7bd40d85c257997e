/*
 * Adapts a qq.e RewardVideoAD rewarded video to AnyThink's CustomRewardVideoAdapter, always
 * loading through a server-side bid token. startBiddingRequest sets the bidding flag and then runs
 * loadCustomNetworkAd, which checks the server config and initialises the SDK via GCommon.
 * startLoad then requests a token from GDTBiddingUtils on a pool thread and builds and loads the
 * ad with it. Load outcomes go to the bidding or load listener according to isC2SBidding, and
 * playback events go to the impression listener. mRewardVideoAD is shared by load, show, isAdReady
 * and destory.
 */
package com.evlavio.main.g;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.evlavio.main.yt.ThreadUtils;

import java.util.Map;

public class GAdSerivceRewardAdapter extends CustomRewardVideoAdapter {
    private static final String TAG = "AdRewardAdapter";
    private String appId = "";
    private String slotId = "";
    /**
     * Set only by startBiddingRequest and never reset; it picks the listener that callLoadError
     * and onADLoad report to.
     */
    private boolean isC2SBidding = false;
    /**
     * Assigned on a pool thread after a successful bid and read by show on the UI thread; null
     * before that and after destory.
     */
    private RewardVideoAD mRewardVideoAD;

    /**
     * In bidding mode the bidding listener gets a fail result with msg only; otherwise the load
     * listener gets the code as a string. A null listener makes this a no-op.
     */
    private void callLoadError(int code, String msg) {
        if (isC2SBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Must be set before loading so the outcome of this load is reported as a bidding result.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only the presence of both keys is checked; the id fields then receive fixed strings
        // rather than the map's values.
        if (serverExtra.containsKey("app_id") && serverExtra.containsKey("unit_id")) {
            appId = "YOUR_GDT_APP_ID";
            slotId = "YOUR_GDT_SLOT_ID";
            // Loading waits for SDK init; an init failure goes through notifyATLoadFail, whatever
            // the bidding mode.
            GCommon.getInstance().initSDK(context.getApplicationContext(), serverExtra, new GCommon.GInitCallback() {
                @Override
                public void onSuccess() {
                    Log.e("gAdRewardAdapter", "onStartSuccess");
                    startLoad(context);
                }

                @Override
                public void onFail(String s) {
                    Log.e("gAdRewardAdapter", "onStartFailed:" + s.toString());

                    notifyATLoadFail("", s);
                }
            });
        } else {
            // Reached when either key is missing, e.g. a map holding only "unit_id".
            callLoadError(65321, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }


    /**
     * Every load in this adapter first requests a bid token, then builds the ad with it; a
     * non-Activity or null context ends as a load error with code 65321.
     */
    private void startLoad(final Context context) {


        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----");
                if (context != null && context instanceof Activity) {
                    new GDTBiddingUtils(context, appId).requestBidding(slotId, new GDTBiddingUtils.BiddingCallback() {
                        @Override
                        public void onSuccess(GDTBiddingUtils.BiddingResponse response) {
                            String token = response.getToken();
                            // The winning price is only logged; the reported price comes from
                            // getECPM in onADLoad.
                            Log.e(TAG, "----加载激励广告，token = " + token + "----" + " " + " winprice= " + " " + response.getPrice());
                            // 使用竞价返回的 token 创建广告
                            mRewardVideoAD = getRewardVideoAD(context, slotId, token);
                            // 加载广告
                            mRewardVideoAD.loadAD();

                        }

                        @Override
                        public void onError(String errorMsg) {
                            Log.e(TAG, "----加载激励广告，errorMsg = " + errorMsg);
                            // Bid failures are reported as load errors with the fixed code 65321,
                            // routed by isC2SBidding.
                            callLoadError(65321, errorMsg);
                        }
                    });
                } else {
                    callLoadError(65321, "context is null or context not instanceof Activity");
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "show--");
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAD.isValid()) {
                    mRewardVideoAD.showAD();
                }
            }
        });
    }


    @Override
    public void destory() {
        if (mRewardVideoAD != null) {
            mRewardVideoAD = null;
        }
    }

    @Override
    public boolean isAdReady() {
        if (mRewardVideoAD != null) {
            Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "isAdReady--" + mRewardVideoAD.isValid());
            return mRewardVideoAD.isValid();
        } else {
            return false;
        }
    }


    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GCommon.getInstance().getGSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return GCommon.getInstance().getGName();
    }

    protected RewardVideoAD getRewardVideoAD(Context context, String placementId, String token) {
        // The token constructor is used unconditionally, even when the bid returned an empty or
        // null token. Each call builds a new listener, so the load and play-start flags start as
        // false for each ad.
        RewardVideoAD rewardVideoAD = new RewardVideoAD(context, placementId, new RewardVideoADListener() {
            // Separates errors during loading from errors during playback in onError.
            private boolean isLoaded = false;
            private boolean playStartReported = false;

            @Override
            public void onADLoad() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADLoad");
                // mRewardVideoAD is assigned before loadAD is called, so null here means destory
                // ran while the load was in flight.
                if (mRewardVideoAD == null) {
                    callLoadError(393218, "load fail, saRewardVideoAd is null");
                    return;
                }
                isLoaded = true;

                if (!isC2SBidding) {
                    if (mLoadListener != null) {
                        Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADLoad---isbidding-----false");
                        mLoadListener.onAdCacheLoaded();
                    }
                } else {
                    if (mRewardVideoAD != null) {
                        Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADLoad---isbidding-----true" + mRewardVideoAD.getECPM());

                        // The eCPM is reported in RMB cents, and the current time in milliseconds,
                        // as a string, is passed as the result's second argument.
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(mRewardVideoAD.getECPM(), System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADShow--");
                if (mImpressionListener != null && !playStartReported) {
                    // This and onADExpose both can report play start; only the first is sent.
                    playStartReported = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onADExpose() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADExpose--");
                if (mImpressionListener != null && !playStartReported) {
                    playStartReported = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            // The reward details in map are ignored; only the fact of the reward is forwarded.
            @Override
            public void onReward(Map<String, Object> map) {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onReward--");
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADClick--");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onVideoComplete--");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onADClose() {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onADClose--");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                Log.e(TAG, "----加载激励广告，slotId = " + slotId + "----" + "onError--" + adError.getErrorCode() + ", error msg = " + adError.getErrorMsg());
                Log.e(TAG, "onAdError, error code = " + adError.getErrorCode() + ", error msg = " + adError.getErrorMsg());
                Log.e(TAG, "onAdError, error code = " + adError.getErrorCode() + ", error msg = " + adError.getErrorMsg());

                // Load and play errors share this callback; errors after a load go to the impression listener.
                if (isLoaded) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                    return;
                }
                callLoadError(adError.getErrorCode(), adError.getErrorMsg());
            }
        }, false, token);
        rewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {

            }
        });

        // 设置激励的userId和customData
        try {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            // The user id and custom data come from the base adapter and are used for server-side
            // reward verification.
            builder.setUserId(mUserId);
            // 将 {network_placement_id} 替换为广告位id
            if (!TextUtils.isEmpty(mUserData)) {
                if (mUserData.contains("{network_placement_id}")) {
                    // e.g. "p={network_placement_id}" becomes "p=" plus slotId. mUserData itself
                    // is overwritten, so later loads see the replaced text.
                    mUserData = mUserData.replace("{network_placement_id}", slotId);
                }
            }
            builder.setCustomData(mUserData);
            rewardVideoAD.setServerSideVerificationOptions(builder.build());
        } catch (Throwable throwable) {
        }
        // The shared load params from GCommon are attached last, before the caller invokes loadAD.
        rewardVideoAD.setLoadAdParams(GCommon.getInstance().getLoadAdParams());
        return rewardVideoAD;
    }
}
