/*
 * Adapts a qq.e RewardVideoAD rewarded video to AnyThink's CustomRewardVideoAdapter contract.
 * startBiddingRequest sets the bidding flag and then runs loadCustomNetworkAd, which checks the
 * server config and initialises the SDK through GCommon. On success, startLoad builds the ad on a
 * pool thread, after fetching a bid token through GDTBiddingUtils on the S2S path. Load outcomes
 * go to the bidding listener (with eCPM) or to the load listener according to isC2SBidding, and
 * later playback events go to the impression listener. mRewardVideoAD is shared by load, show,
 * isAdReady and destory, so show and isAdReady depend on a finished load.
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

public class GAdRewardAdapter extends CustomRewardVideoAdapter {
    private static final String TAG = "AdRewardAdapter";
    private String appId = "";
    private String slotId = "";
    /**
     * Set only by startBiddingRequest and never reset; it decides whether load success and failure
     * reach mBiddingListener or mLoadListener.
     */
    private boolean isC2SBidding = false;
    /**
     * Starts as "C2S", but loadCustomNetworkAd sets it to "S2S" before startLoad reads it.
     */
    private String biddingType = "C2S";
    /**
     * Assigned on a pool thread in startLoad and read by show on the UI thread; it stays null
     * until a load path builds the ad, and again after destory.
     */
    private RewardVideoAD mRewardVideoAD;

    /**
     * Routes a load failure by mode: in bidding mode only msg reaches the bidding listener and
     * code is dropped, otherwise the load listener gets code as a string, e.g. 65321 becomes
     * "65321". A null listener makes this a no-op.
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
        // The flag has to be set before loading starts, so every later outcome of this load is
        // reported as a bidding result.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only the presence of both keys is checked, not their values; the id fields then receive
        // fixed strings rather than values from the map.
        if (serverExtra.containsKey("app_id") && serverExtra.containsKey("unit_id")) {
            appId = "YOUR_GDT_APP_ID";
            slotId = "YOUR_GDT_SLOT_ID";
            biddingType = "S2S";
            // Loading waits for the SDK init callback; an init failure is reported through
            // notifyATLoadFail and not through callLoadError, so it does not depend on
            // isC2SBidding.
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
            // Reached when either key is missing, e.g. a map holding only "app_id".
            callLoadError(65321, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    /**
     * The whole load runs on a pool thread and needs an Activity context; any other context, or
     * null, ends as a load error with code 65321.
     */
    private void startLoad(final Context context) {


        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "----slotId----  = " + slotId + "----");
                if (context != null && context instanceof Activity) {
                    Log.e(TAG, "----biddingType = " + biddingType);

                    // The C2S branch builds the ad with an empty token, which picks the token-less
                    // constructor in getRewardVideoAD; the S2S branch first requests a bid and
                    // loads with the returned token.
                    if (biddingType.equals("C2S")) {// 走 C2S
                        mRewardVideoAD = getRewardVideoAD(context, slotId, "");
                        mRewardVideoAD.loadAD();
                    } else { // 走 S2S
                        new GDTBiddingUtils(context, appId).requestBidding(slotId, new GDTBiddingUtils.BiddingCallback() {
                            @Override
                            public void onSuccess(GDTBiddingUtils.BiddingResponse response) {
                                String token = response.getToken();
                                // The bid price is read but not used; the reported price comes
                                // later from getECPM in onADLoad.
                                response.getPrice();
                                Log.e(TAG, "----token = " + token);
                                // 使用竞价返回的 token 创建广告
                                mRewardVideoAD = getRewardVideoAD(context, slotId, token);
                                // 加载广告
                                mRewardVideoAD.loadAD();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                Log.e(TAG, "----加载激励广告，errorMsg = " + errorMsg);
                                // Same routing as callLoadError, except that the non-bidding case
                                // goes through notifyATLoadFail and no error code is attached.
                                if (isC2SBidding) {
                                    if (mBiddingListener != null) {
                                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
                                    }
                                } else {
                                    notifyATLoadFail("", errorMsg);
                                }
                            }
                        });
                    }
                } else {
                    callLoadError(65321, "context is null or context not instanceof Activity");
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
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

    /**
     * Builds a fresh listener per ad, so isLoaded and playStartReported start as false for each
     * load. The token decides the constructor, and server-side verification and load params are
     * attached before the caller invokes loadAD.
     */
    protected RewardVideoAD getRewardVideoAD(Context context, String placementId, String token) {
        RewardVideoADListener listener = new RewardVideoADListener() {
            // Separates errors during loading from errors during playback in onError.
            private boolean isLoaded = false;
            private boolean playStartReported = false;

            @Override
            public void onADLoad() {
                Log.e(TAG, "----onADLoad-----");
                // startLoad assigns mRewardVideoAD before calling loadAD, so null here means
                // destory ran while the load was in flight.
                if (mRewardVideoAD == null) {
                    callLoadError(393218, "load fail, saRewardVideoAd is null");
                    return;
                }
                isLoaded = true;

                if (!isC2SBidding) {
                    if (mLoadListener != null) {
                        Log.e(TAG, "----onADLoad---isbidding-----false");
                        mLoadListener.onAdCacheLoaded();
                    }
                } else {
                    if (mRewardVideoAD != null) {
                        Log.e(TAG, "----onADLoad---isbidding-----true");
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
                Log.e(TAG, "----onADShow--");
                if (mImpressionListener != null && !playStartReported) {
                    // onADShow and onADExpose both can report play start; only the first is sent.
                    playStartReported = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onADExpose() {
                Log.e(TAG, "----onADExpose--");
                if (mImpressionListener != null && !playStartReported) {
                    playStartReported = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            // The reward details in map are ignored; only the fact of the reward is forwarded.
            @Override
            public void onReward(Map<String, Object> map) {
                Log.e(TAG, "----onReward--");
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "----onADClick--");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "----onVideoComplete--");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onADClose() {
                Log.e(TAG, "----onADClose--");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                Log.e(TAG, "----onError--" + adError.getErrorCode() + ", error msg = " + adError.getErrorMsg());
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
        };
        RewardVideoAD rewardVideoAD;
        // A null or empty token selects the four-argument constructor; any other value is passed
        // to the SDK as the bid token.
        if (TextUtils.isEmpty(token)) {
            rewardVideoAD = new RewardVideoAD(context, placementId, listener, false);
        } else {
            rewardVideoAD = new RewardVideoAD(context, placementId, listener, false, token);
        }
        rewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {

            }
        });

        // 设置激励的userId和customData
        try {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            // The user id and custom data are taken from the base adapter for server-side reward
            // verification.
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
        rewardVideoAD.setLoadAdParams(GCommon.getInstance().getLoadAdParams());
        return rewardVideoAD;
    }
}
