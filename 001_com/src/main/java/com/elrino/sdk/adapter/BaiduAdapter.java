/*
 * Adapts the Baidu mobile ads SDK to the AdNetworkAdapter contract for four formats: splash
 * (FLASH), interstitial, reward video and feed (FLOW). A caller configures the adapter, starts the
 * SDK with initSDK, then calls fetchBid. fetchBid builds and loads the Baidu object for the
 * configured format and reports a price or a failure to the AdBiddingListener when Baidu's load
 * callbacks fire. The loaded objects stay in fields, so a later showAd on the same instance
 * displays whatever the last fetchBid loaded. showAd stores its AdShowListener in mListener, and
 * every forward of a display event to it is guarded by a null check, so events arriving before
 * showAd are only logged.
 */
package com.elrino.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.elrino.sdk.utils.CommonUtil;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.util.List;
import java.util.Map;

/**
 * One instance serves one slot and one format. Its fields hold the SDK objects created by the most
 * recent fetchBid, and a new fetchBid for the same format replaces them.
 */
public final class BaiduAdapter implements AdNetworkAdapter {
    private static final String TAG = "AdNetworkAdapter";

    private String slotId;
    private String adNetworkId;
    private AdFormat adFormat;
    /**
     * Fallback bid used when Baidu returns an empty or null ECPM level; it is also what
     * getSortPrice reports.
     */
    private int sortPrice;
    /**
     * Passed unchanged as the third argument of every onBiddingSuccess call.
     */
    private int isBid;
    /**
     * Compared with ExpressResponse.getStyleType() when a feed ad renders, to choose a
     * three-quarter-screen width instead of full width.
     */
    public static final int VERTICAL_VIDEO_STYLE = 41;
    private RewardVideoAd mRewardVideoAd;
    private BaiduNativeManager mBaiduNativeManager;
    /**
     * First response of the last feed load; showFeedVideo renders it.
     */
    private ExpressResponse ad;
    private ExpressInterstitialAd expressInterstitialAd;
    private ExpressInterstitialListener mExpressInterstitialListener;
    private ExpressInterstitialAd.InterAdDownloadWindowListener adDownloadListener;
    private SplashAd splashAd;
    /**
     * Set only by showAd. Until then it is null, and callbacks that would report display events
     * skip it.
     */
    private AdShowListener mListener;

    @Override
    public String getNetworkName() {
        return adNetworkId;
    }

    @Override
    public String getAdId() {
        return slotId;
    }

    @Override
    public void configure(Context context, String adNetworkId, String slotId, AdFormat adFormat, int sortPrice, int isBid) {
        // The network name is fixed to "BaiDu" whatever adNetworkId is passed, so getNetworkName
        // and the show logs report that value.
        this.adNetworkId = "BaiDu";
        this.slotId = slotId;
        // fetchBid, loadAdBlocking and showAd switch on this value, so configure must run first;
        // switching on a null enum throws NullPointerException.
        this.adFormat = adFormat;
        this.sortPrice = sortPrice;
        this.isBid = isBid;
    }

    @Override
    public int getSortPrice() {
        return sortPrice;
    }

    /**
     * Initialization finishes asynchronously: the BDAdInitListener below calls
     * initListener.onSuccess or onFail later, so returning from this method does not mean the SDK
     * is ready.
     */
    @Override
    public void initSDK(Context context, boolean testMode, InitListener initListener) {
        Log.i(TAG, "BaiDu" + String.format("init baidu sdk, start ..."));

        // 应用基本信息设置
        final BDAdConfig baiduConfig = new BDAdConfig.Builder()
                .setAppName("示例应用")
                .setAppsid("YOUR_BAIDU_APP_SID")
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .setDebug(testMode) // 控制联调日志输出
                .setWXAppid("") // 微信开放平台应用id
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        Log.i(TAG, "baidu SDK初始化成功");
                        initListener.onSuccess();
                    }

                    @Override
                    public void fail() {
                        Log.e(TAG, "baidu SDK初始化失败");
                        initListener.onFail("baidu SDK初始化失败");
                    }
                })
                .build(context);
        // Starts the SDK. The "end" log after it is written before the init callback has
        // necessarily fired.
        baiduConfig.init();

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);

        Log.i(TAG, String.format("init baidu sdk, end ..."));
    }

    /**
     * Dispatches on the configured format. Only the splash path uses sysWidth and sysHeight; the
     * other paths build default RequestParameters. A format without a case here starts no load, so
     * biddingListener is never called.
     */
    @Override
    public void fetchBid(String pid, Context context, int sysWidth, int sysHeight, AdBiddingListener biddingListener, Map<String, Object> customData) {
        switch (adFormat) {
            case FLASH:
                biddingFlash(pid, context, sysWidth, sysHeight, slotId, biddingListener);
                break;
            case INTERSTITIAL:
                biddingInterstitial(pid, context, sysWidth, sysHeight, slotId, biddingListener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(pid, context, sysWidth, sysHeight, slotId, biddingListener);
                break;
            case FLOW:
                feedAd(pid, context, sysWidth, sysHeight, slotId, biddingListener);
                break;
        }
    }

    @Override
    public Object loadAdBlocking(Context context) throws Exception {
        Thread.sleep(50); // 延时50毫秒
        switch (adFormat) {
            case FLASH:
                return splashAd;
            case INTERSTITIAL:
                return mExpressInterstitialListener;
            case FLOW:
                return mBaiduNativeManager;
            case REWARD_VIDEO:
                return mRewardVideoAd;
            default:
                return null;
        }
    }

    /**
     * 竞价开屏广告
     *
     * @param pid
     * @param context
     * @param sysWidth
     * @param sysHeight
     * @param slotId
     * @param biddingListener
     */
    private void biddingFlash(String pid, Context context, int sysWidth, int sysHeight, String slotId, AdBiddingListener biddingListener) {
        // Both closing callbacks (landing page closed and ad dismissed) destroy splashAd and
        // report onAdClosed, so the show listener sees a close from either path.
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onLpClosed() {
                Log.i(TAG, "BaiDu广告落地页关闭");
                if (splashAd != null) {
                    splashAd.destroy();
                }

                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "BaiDu广告关闭");
                if (splashAd != null) {
                    splashAd.destroy();
                }

                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onAdSkip() {
                Log.i(TAG, "BaiDu广告点击跳过");
                if (mListener != null) {
                    mListener.onSkippedAd(slotId);
                }
            }

            // The bid is the ECPM level parsed as an int; for example "350" gives 350, while a
            // null or empty level falls back to sortPrice. TextUtils.isEmpty treats null as empty.
            // A non-numeric level makes Integer.parseInt throw NumberFormatException inside this
            // callback, and no bid result is sent.
            @Override
            public void onADLoaded() {
                Log.i(TAG, "BaiDu广告请求成功");
                int biddingPrice;
                //请求成功获取实时返回的biddingPrice
                if (splashAd != null) {
                    String biddingPriceStr = splashAd.getECPMLevel();
                    Log.i(TAG, "BaiDu广告价格:biddingPrice:" + biddingPriceStr);
                    // 回传竞价结果：成功回传竞价成功
                    biddingPrice = !TextUtils.isEmpty(biddingPriceStr) ? Integer.parseInt(biddingPriceStr) : sortPrice;
                } else {
                    biddingPrice = sortPrice;
                }
                biddingListener.onBiddingSuccess(slotId, biddingPrice, isBid, null);
            }

            @Override
            public void onAdExposed() {
                Log.i(TAG, "BaiDu广告曝光成功");
                //广告曝光成功回调上报
                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
            }

            // One failure is reported to both sides: to the bidding listener as a lost bid, and to
            // the show listener as a show failure if showAd has already set it.
            @Override
            public void onAdFailed(String error) {
                Log.i(TAG, "BaiDu广告展示失败:" + error);
                //竞价失败上报
                biddingListener.onBiddingFailed(slotId, error);
                splashAd.destroy();
                if (mListener != null) {
                    mListener.onAdShowFailed(slotId, error);
                }
            }

            // Splash presentation is forwarded through onRewardAdPlayStart, the same callback the
            // reward video uses for its start.
            @Override
            public void onAdPresent() {
                Log.i(TAG, "BaiDu广告展示成功");
                if (mListener != null) {
                    mListener.onRewardAdPlayStart(slotId);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "BaiDu广告点击");
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onAdCacheSuccess() {
                Log.i(TAG, "BaiDuonAdCacheSuccess");
            }

            // A failed material cache destroys the splash ad but sends nothing to either listener.
            @Override
            public void onAdCacheFailed() {
                Log.i(TAG, "BaiDuonAdCacheFailed");
                splashAd.destroy();
            }
        };

        //请求超时、下载信息展示、弹框方式，以及AdView宽高(dp)
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addExtra("timeout", "4200")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "true")
                .setWidth(CommonUtil.pxToDp(context, sysWidth))
                .setHeight(CommonUtil.pxToDp(context, sysHeight))
                .build();

        // The field is assigned before load(), and the listener above reads splashAd, so the
        // callbacks that use it see this instance.
        splashAd = new SplashAd(context, slotId, requestParameters, listener);
        //异步加载广告
        splashAd.load();
    }

    /**
     * 竞价插屏广告
     *
     * @param pid
     * @param context
     * @param sysWidth
     * @param sysHeight
     * @param slotId
     * @param biddingListener
     */
    private void biddingInterstitial(String pid, Context context, int sysWidth, int sysHeight, String slotId, AdBiddingListener biddingListener) {
        mExpressInterstitialListener = new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                Log.e(TAG, "BaiDuonADLoaded");
                // 请求成功获取实时返回的biddingPrice
                if (expressInterstitialAd != null) {
                    String biddingPriceStr = expressInterstitialAd.getECPMLevel();
                    Log.i(TAG, "BaiDu广告价格:biddingPrice:" + biddingPriceStr);
                    // 回传竞价结果：成功回传竞价成功
                    int biddingPrice = !TextUtils.isEmpty(biddingPriceStr) ? Integer.parseInt(biddingPriceStr) : sortPrice;
                    biddingListener.onBiddingSuccess(slotId, biddingPrice, isBid, null);
                }
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "BaiDu广告被点击");
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "BaiDu广告被关闭");
                if (expressInterstitialAd != null) {
                    expressInterstitialAd.destroy();
                }

                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onAdFailed(int errorCode, String message) {
                // The failure reason sent to the bidding listener joins the code and message with
                // a space, for example code 5 and message "x" give "5 x".
                Log.e(TAG, "BaiDuonLoadFail reason:" + message + "errorCode:" + errorCode);
                // 回传竞价结果：竞价失败上报
                biddingListener.onBiddingFailed(slotId, errorCode + " " + message);
            }

            // A no-fill result is treated like a load failure, so the bidding listener sees a lost
            // bid in both cases.
            @Override
            public void onNoAd(int errorCode, String message) {
                Log.e(TAG, "BaiDuonNoAd reason:" + message + "errorCode:" + errorCode);
                biddingListener.onBiddingFailed(slotId, errorCode + " " + message);
            }

            @Override
            public void onADExposed() {
                //广告曝光成功上报
                Log.e(TAG, "BaiDu广告曝光成功");
                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
            }

            @Override
            public void onADExposureFailed() {
                Log.e(TAG, "BaiDu广告曝光失败");
                if (mListener != null) {
                    mListener.onAdShowFailed(slotId, "广告播放失败");
                }
            }

            @Override
            public void onAdCacheSuccess() {
                Log.e(TAG, "BaiDu广告素材缓存成功");
            }

            @Override
            public void onAdCacheFailed() {
                Log.e(TAG, "BaiDu广告素材缓存失败");
            }

            // A landing-page close is handled like an ad close: the ad is destroyed and onAdClosed
            // is reported.
            @Override
            public void onLpClosed() {
                Log.e(TAG, "BaiDu落地页关闭");
                if (expressInterstitialAd != null) {
                    expressInterstitialAd.destroy();
                }

                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }
        };

        //插屏下载框回调
        adDownloadListener = new ExpressInterstitialAd.InterAdDownloadWindowListener() {
            /** 下载框显示 */
            @Override
            public void adDownloadWindowShow() {
                Log.e(TAG, "BaiDuadDownloadWindowShow");
            }

            /** 下载框关闭 */
            @Override
            public void adDownloadWindowClose() {
                Log.e(TAG, "BaiDuadDownloadWindowClose");
            }

            @Override
            public void onADPrivacyClick() {
                Log.e(TAG, "BaiDuonADPrivacyClick");
            }

            @Override
            public void onADPrivacyClose() {
                Log.e(TAG, "BaiDuonADPrivacyClose");
            }

            @Override
            public void onADPermissionShow() {
                Log.e(TAG, "BaiDuonADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                Log.e(TAG, "BaiDuonADPermissionClose");
            }
        };

        // 默认请求参数
        RequestParameters requestParameters = (new RequestParameters.Builder()).build();

        expressInterstitialAd = new ExpressInterstitialAd(context.getApplicationContext(), slotId);
        //设置加载Ad的监听器
        expressInterstitialAd.setLoadListener(mExpressInterstitialListener);
        //设置下载框监听器
        expressInterstitialAd.setDownloadListener(adDownloadListener);
        //true为使用dialog，false为采用frame
        expressInterstitialAd.setDialogFrame(false);
        //设置请求参数
        expressInterstitialAd.setRequestParameters(requestParameters);
        //异步加载广告
        expressInterstitialAd.load();
    }

    /**
     * 竞价激励视频
     *
     * @param pid
     * @param context
     * @param sysWidth
     * @param sysHeight
     * @param slotId
     * @param biddingListener
     */
    private void biddingRewardVideo(String pid, Context context, int sysWidth, int sysHeight, String slotId, AdBiddingListener biddingListener) {
        mRewardVideoAd = new RewardVideoAd(context, slotId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // Video start, completion, skip and reward map to onRewardAdPlayStart,
                // onRewardAdPlayEnd, onSkippedAd and onRewardAdRewarded on the show listener.
                Log.i(TAG, "BaiDuonAdShow:广告展示");
                if (mListener != null) {
                    mListener.onRewardAdPlayStart(slotId);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "BaiDuonAdClick:点击广告");
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onAdClose(float v) {
                Log.i(TAG, "BaiDuonAdClose:广告关闭播放进度：" + v);
                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onAdFailed(String s) {
                // Load failure is reported as a lost bid with the SDK message prefixed.
                Log.i(TAG, "BaiDuonAdFailed:广告加载失败：" + s);
                //竞价失败
                biddingListener.onBiddingFailed(slotId, "广告加载失败：" + s);
            }

            // Caching success is only logged. The bid is reported from onAdLoaded, which does not
            // wait for this callback.
            @Override
            public void onVideoDownloadSuccess() {
                if (mRewardVideoAd != null) {
                    Log.i(TAG, "BaiDuonVideoDownloadSuccess：视频缓存成功，可以进行展示,isReady=" + mRewardVideoAd.isReady());
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(TAG, "BaiDuonVideoDownloadFailed:视频物料缓存失败");
            }

            @Override
            public void playCompletion() {
                Log.i(TAG, "BaiDuplayCompletion:播放完成回调");
                if (mListener != null) {
                    mListener.onRewardAdPlayEnd(slotId);
                }
            }

            // Same price rule as the splash path: the parsed ECPM level, or sortPrice when the
            // level is null or empty.
            @Override
            public void onAdLoaded() {
                if (mRewardVideoAd != null) {
                    Log.i(TAG, "BaiDuonAdLoaded：广告加载成功,isReady=" + mRewardVideoAd.isReady());
                    //获取实时返回的biddingPrice
                    String biddingPriceStr = mRewardVideoAd.getECPMLevel();
                    Log.i(TAG, "BaiDu广告价格:biddingPrice:" + biddingPriceStr);
                    int biddingPrice = !TextUtils.isEmpty(biddingPriceStr) ? Integer.parseInt(biddingPriceStr) : sortPrice;
                    biddingListener.onBiddingSuccess(slotId, biddingPrice, isBid, null);
                }
            }

            @Override
            public void onAdSkip(float v) {
                Log.i(TAG, "BaiDuonAdSkip：视频跳过,v=" + v);
                if (mListener != null) {
                    mListener.onSkippedAd(slotId);
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                Log.i(TAG, "BaiDuonRewardVerify：激励视频奖励回调,b=" + b);
                if (mListener != null) {
                    mListener.onRewardAdRewarded(slotId);
                }
            }
        });

        RequestParameters requestParameters = (new RequestParameters.Builder()).build();
        mRewardVideoAd.setRequestParameters(requestParameters);
        mRewardVideoAd.load();
    }

    /**
     * 竞价信息流
     *
     * @param pid
     * @param context
     * @param sysWidth
     * @param sysHeight
     * @param slotId
     * @param biddingListener
     */
    private void feedAd(String pid, Context context, int sysWidth, int sysHeight, String slotId, AdBiddingListener biddingListener) {
        mBaiduNativeManager = new BaiduNativeManager(context, slotId);

        // 默认请求参数
        RequestParameters requestParameters = (new RequestParameters.Builder()).build();

        mBaiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                Log.i(TAG, "BaiDuonNativeLoad:广告流：" + (list != null ? list.size() : null));
                // Stores the response in the field ad, which showFeedVideo later renders; a later
                // feed load replaces it.
                if (list != null && list.size() > 0) {
                    ad = list.get(0);

                    if (ad != null) {
                        Log.i(TAG, "BaiDuonAdLoaded：广告加载成功,isReady=" + ad.isReady(context));
                        //获取实时返回的biddingPrice
                        String biddingPriceStr = ad.getECPMLevel();
                        Log.i(TAG, "BaiDu广告价格:biddingPrice:" + biddingPriceStr);
                        int biddingPrice = !TextUtils.isEmpty(biddingPriceStr) ? Integer.parseInt(biddingPriceStr) : sortPrice;
                        biddingListener.onBiddingSuccess(slotId, biddingPrice, isBid, null);
                    }
                }
            }

            @Override
            public void onNoAd(int i, String s, ExpressResponse expressResponse) {
                // The failure reason joins code and message with no separator, for example 5 and
                // "x" give "5x".
                Log.w(TAG, "BaiDuonNoAd 无广告:" + s + "errorCode:" + i);
                //竞价失败
                biddingListener.onBiddingFailed(slotId, i + s);
            }

            @Override
            public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
                Log.w(TAG, "BaiDuonNativeFail 广告加载失败:" + s + "errorCode:" + i);
                //竞价失败
                biddingListener.onBiddingFailed(slotId, i + s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.w(TAG, "BaiDuonVideoDownloadSuccess:物料缓存成功");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.w(TAG, "BaiDuonVideoDownloadSuccess:物料缓存失败");
            }

            // Closing the landing page is the only feed-load callback that reaches the show
            // listener.
            @Override
            public void onLpClosed() {
                Log.i(TAG, "BaiDuonLpClosed:广告关闭");
                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }
        });
    }

    /**
     * mListener is stored before dispatching, so callbacks fired while showing already reach the
     * new listener. Each show method takes its ad from the fields set by fetchBid.
     */
    @Override
    public void showAd(String pid, Context context, FrameLayout parent, Object ad, AdShowListener listener, String hbBid) {
        mListener = listener;
        switch (adFormat) {
            case FLASH:
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",
                        pid, getNetworkName(), adFormat));
                showFlash(context, parent);
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",
                        pid, getNetworkName(), adFormat));
                break;
            case INTERSTITIAL:
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",
                        pid, getNetworkName(), adFormat));
                showInterstitial(context, parent);
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",
                        pid, getNetworkName(), adFormat));
                break;
            case FLOW:
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",
                        pid, getNetworkName(), adFormat));
                showFeedVideo(context, parent);
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",
                        pid, getNetworkName(), adFormat));
                break;
            case REWARD_VIDEO:
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",
                        pid, getNetworkName(), adFormat));
                showRewardVideo(context, parent);
                Log.i(TAG, "BaiDu" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",
                        pid, getNetworkName(), adFormat));
                break;
            default:
                break;
        }
    }

    /**
     * fetchBid must have run for FLASH first. splashAd is used without a null check, so a null
     * field throws NullPointerException.
     */
    private void showFlash(Context context, FrameLayout parent) {
        splashAd.show(parent);
    }

    /**
     * The context must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    private void showInterstitial(Context context, FrameLayout parent) {
        if (expressInterstitialAd != null) {
            expressInterstitialAd.show((Activity) context);
        } else {
            // Shown when showAd comes before a request; the listener is told the show failed.
            Toast.makeText(context, "请先请求广告", Toast.LENGTH_LONG).show();
            if (mListener != null) {
                mListener.onAdShowFailed(slotId, "请先请求广告");
            }
        }
    }

    /**
     * Skip dialogs are turned off before show(). A null mRewardVideoAd does nothing, and the show
     * listener is not told.
     */
    private void showRewardVideo(Context context, FrameLayout parent) {
        if (mRewardVideoAd != null) {
            mRewardVideoAd.setShowDialogOnSkip(false);
            mRewardVideoAd.show();
        }
    }

    /**
     * 展示信息流广告
     *
     * @param context
     */
    private void showFeedVideo(Context context, FrameLayout parent) {
        if (ad != null) {
            bindExpressListeners(ad, parent);
            ad.render();
        }
    }

    /**
     * 渲染信息流广告
     *
     * @param expressAd
     * @param container
     */
    private void bindExpressListeners(ExpressResponse expressAd, FrameLayout container) {
        expressAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                Log.i(TAG, "BaiDuonAdClick");
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onAdExposed() {
                Log.i(TAG, "BaiDuonADExposed");
                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                Log.i(TAG, "BaiDuonAdRenderFail: " + s + i);
            }

            // Placement is posted to the container with a 200 ms delay, so it runs on the
            // container's thread after the callback returns.
            @Override
            public void onAdRenderSuccess(View expressAdView, float width, float height) {
                Log.i(TAG, "BaiDuonAdRenderSuccess: " + width + ", " + height);
                container.postDelayed(() -> {
                    try {
                        // 先从原父view移除，再添加到容器
                        ViewParent viewParent = expressAdView.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ((ViewGroup) viewParent).removeView(expressAdView);
                        }
                        container.removeAllViews();

                        // 适配竖版视频
                        ViewGroup.LayoutParams params = expressAd.getStyleType() == VERTICAL_VIDEO_STYLE
                                ? new ViewGroup.LayoutParams((getScreenWidth(container.getContext()) * 3) / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        container.addView(expressAdView, params);
                    } catch (Exception e) {
                        Log.e(TAG, "BaiDuaddView failed", e);
                    }
                }, 200);
            }

            public void onAdRenderSuccess1(View expressAdView, float width, float height) {
                Log.i(TAG, "BaiDuonAdRenderSuccess: " + width + ", " + height);
                Log.i(TAG, "BaiDuexpressAdView:" + expressAdView);
                Log.i(TAG, "BaiDuexpressAdView.getParent():" + expressAdView.getParent());
                Log.i(TAG, "BaiDuexpressAdView.getLayoutParams():" + expressAdView.getLayoutParams());
                Log.i(TAG, "BaiDuContainer Width: " + container.getWidth() + ", Height: " + container.getHeight());
                Log.i(TAG, "BaiDugetExpressAdView styleType: " + expressAd.getStyleType());

                if (expressAdView != null) {
                    // 先从原父view移除，再添加到容器
                    ViewParent viewParent = expressAdView.getParent();
                    if (viewParent instanceof ViewGroup) {
                        ((ViewGroup) viewParent).removeView(expressAdView);
                    }

                    // 适配竖版视频
                    ViewGroup.LayoutParams params = expressAd.getStyleType() == VERTICAL_VIDEO_STYLE
                            ? new ViewGroup.LayoutParams((getScreenWidth(container.getContext()) * 3) / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                            : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    container.addView(expressAdView, params);
                }
                Log.i(TAG, "BaiDuexpressAdView.getParent():" + expressAdView.getParent());
            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "BaiDuonAdUnionClick");
            }
        });

        //信息流下载框回调
        expressAd.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
            @Override
            public void onADPrivacyClick() {
                Log.i(TAG, "BaiDuonADPrivacyClick");
            }

            @Override
            public void onADFunctionClick() {
                Log.i(TAG, "BaiDuonADFunctionClick");
            }

            @Override
            public void onADPermissionShow() {
                Log.i(TAG, "BaiDuonADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                Log.i(TAG, "BaiDuonADPermissionClose");
            }

            @Override
            public void adDownloadWindowShow() {
                Log.i(TAG, "BaiDuAdDownloadWindowShow");
            }

            @Override
            public void adDownloadWindowClose() {
                Log.i(TAG, "BaiDuadDownloadWindowClose");
            }
        });

        // 关闭广告的回调
        expressAd.setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
            @Override
            public void onAdClose(ExpressResponse expressResponse) {
                // 关闭后销毁广告
                expressResponse.destroy();
            }
        });

        // 设置不喜欢的弹出框
        expressAd.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                Log.i(TAG, "BaiDuonDislikeWindowShow");
            }

            // Choosing a dislike reason logs the ad title and destroys the ad.
            @Override
            public void onDislikeItemClick(String s) {
                Log.i(TAG, "BaiDuonDislikeItemClick: " + s);
                Log.i(TAG, "BaiDuDislike AD title: " + expressAd.getAdData().getTitle());
                expressAd.destroy();
            }

            @Override
            public void onDislikeWindowClose() {
                Log.i(TAG, "BaiDuonDislikeWindowClose");
            }
        });
    }

    /**
     * Reads the real display metrics, which include system bars, and returns the shorter side. A
     * landscape 2400x1080 display gives Rect(0, 0, 1080, 2400), so the width is 1080, the same as
     * in portrait.
     */
    private int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getRealMetrics(dm);
        Rect bounds = dm.widthPixels > dm.heightPixels ? new Rect(0, 0, dm.heightPixels, dm.widthPixels) : new Rect(0, 0, dm.widthPixels, dm.heightPixels);
        return bounds.width();
    }
}
