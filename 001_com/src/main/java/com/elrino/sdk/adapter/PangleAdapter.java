/*
 * Adapts the TTAdSdk mediation ad SDK to the AdNetworkAdapter interface for four formats: splash
 * (FLASH), interstitial, banner and reward video. Calls are expected in order: configure stores
 * the slot, format, fallback price and bid flag; initSDK initializes and starts the SDK; fetchBid
 * picks a bidding method by adFormat, which loads an ad, keeps it in one of four fields and
 * reports a price to the AdBiddingListener; loadAdBlocking returns the kept ad; showAd picks a
 * show method that wires interaction callbacks onto the kept ad and displays it. The four ad
 * fields are state shared between SDK load callbacks and the show methods, so a show call only
 * works after a successful bid for the same format. The reported price is the mediation eCPM
 * truncated to an int, or sortPrice when that comes out as 0.
 */
package com.elrino.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.elrino.sdk.utils.CommonUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;
import java.util.Map;

/**
 * One instance serves one slot and one format: the adFormat set by configure selects the branch
 * taken in fetchBid, loadAdBlocking and showAd alike.
 */
public final class PangleAdapter implements AdNetworkAdapter {
    private static final String TAG = "AdNetworkAdapter";
    private String adNetworkId;
    private String slotId;
    private AdFormat adFormat;
    /**
     * Fallback price sent with onBiddingSuccess whenever the ad's eCPM is missing, empty or
     * truncates to 0.
     */
    private int sortPrice;
    /**
     * Passed through unchanged as the third argument of every onBiddingSuccess call; this class
     * never reads its value.
     */
    private int isBid;
    /**
     * Each ad field stays null until its load callback fires and is overwritten by each later
     * successful load of that format; the show methods read these fields, not the object handed to
     * showAd.
     */
    private CSJSplashAd  splashAd = null;
    private TTFullScreenVideoAd interstitialAD = null;
    private TTNativeExpressAd bannerAd = null;
    private TTRewardVideoAd rewardVideoAD = null;

    @Override
    public String getNetworkName() {
        // Returns "CSJ" once configure has run; before that it returns null.
        return adNetworkId;
    }

    @Override
    public String getAdId() {
        return slotId;
    }

    @Override
    public void configure(Context context, String appId, String slotId, AdFormat adFormat, int sortPrice, int isBid) {
        // The network id is fixed here rather than taken from the arguments; context and appId are
        // not stored.
        this.adNetworkId = "CSJ";
        this.slotId = slotId;
        this.adFormat = adFormat;
        this.sortPrice = sortPrice;
        this.isBid = isBid;
    }

    @Override
    public int getSortPrice() {
        return sortPrice;
    }

    @Override
    public void initSDK(Context context, boolean debug,final InitListener initListener) {
        //Pangle SDK初始化
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("SampleApp")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(debug)
                .directDownloadNetworkType(4)
                .supportMultiProcess(true)
                .useMediation(true)
                .build());
        // start is called right after init; success forwards to onSuccess, and fail joins code and
        // message with no separator, so code 4000 with "timeout" reaches onFail as "4000timeout".
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                initListener.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                initListener.onFail(code+msg);
            }
        });
    }

    @Override
    public void fetchBid(String appId, Context context, int width, int height, AdBiddingListener biddingListener, Map<String, Object> data) {

        // Switching on a null adFormat throws NullPointerException, so configure must run first; a
        // format not listed here matches no case and the listener is never called.
        switch (adFormat) {
            case FLASH:
                biddingFlash(appId,context, width, height,slotId, biddingListener);
                break;
            case INTERSTITIAL:
                biddingInterstitial(appId,context, slotId, biddingListener);
                break;
            case BANNER:
                biddingBanner(appId,context, width, height,slotId, biddingListener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(appId,context, slotId,  biddingListener);
                break;
        }
    }

    /**
     * Returns whatever the load callback has stored for the configured format at the moment the
     * sleep ends, which is null if no load has succeeded yet; an interrupt during the sleep
     * escapes as InterruptedException through the throws clause.
     */
    @Override
    public Object loadAdBlocking(Context context) throws Exception {
        //竞价成功后回调的广告对象返回延时50ms，确保返回的广告对象是最新的
        Thread.sleep(50);
        switch (adFormat) {
            case FLASH:
               return splashAd;
            case INTERSTITIAL:
                return interstitialAD;
            case BANNER:
                return bannerAd;
            case REWARD_VIDEO:
                return rewardVideoAD;
            default:
                return null;
        }
    }

    /**
     * adObject is not read: each show method uses the ad kept in its own field, and placementId is
     * what every AdShowListener callback receives; container is not used by the interstitial and
     * reward paths, which show full-screen instead.
     */
    @Override
    public void showAd(String appId, Context context, FrameLayout container, Object adObject, AdShowListener showListener, String placementId) {
        if (adFormat == AdFormat.FLASH) {
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, start", appId, getNetworkName(), adFormat));
            showFlash(placementId, context,container, showListener);
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, end", appId, getNetworkName(), adFormat));
        } else if (adFormat == AdFormat.INTERSTITIAL) {
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, start", appId, getNetworkName(), adFormat));
            showInterstitial(placementId, context, container, showListener);
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, end", appId, getNetworkName(), adFormat));
        } else if (adFormat == AdFormat.BANNER) {
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, start", appId, getNetworkName(), adFormat));
            showBanner(placementId,container, context, showListener);
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, end", appId, getNetworkName(), adFormat));
        } else if (adFormat == AdFormat.REWARD_VIDEO) {
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, start", appId, getNetworkName(), adFormat));
            showRewardVideo(placementId,container, context, showListener);
            Log.i(TAG, "CSJ:"+String.format("pid: %s, network: %s, ad format: %s, show ad, end", appId, getNetworkName(), adFormat));
        }
    }
    /* ===================== 开屏 flash 相关 ===================== */
    private void biddingFlash(String appId, Context context,int width,int height,String posId, AdBiddingListener biddingListener) {
        //step2:创建TTAdNative对象,统一管理各种类型广告的请求,用于加载开屏广告
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // The permission request and createAdNative both use the caller's context, and a new
        // TTAdNative is built for every bid.
        ttAdManager.requestPermissionIfNecessary(context);
        TTAdNative splashAdNative = ttAdManager.createAdNative(context);
        //step3:创建开屏广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告代码位ID
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                //期望广告view的宽、高，单位dp
                .setExpressViewAcceptedSize(CommonUtil.pxToDp(context,width), CommonUtil.pxToDp(context,height))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The trailing 3500 is the timeout argument passed to loadSplashAd; the listener below is
        // the only place splashAd is assigned.
        splashAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Splash bidding success is reported only from render success, after the ad is stored.
            // Load success only logs, and render failure reports a bidding failure.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                //保存开屏广告对象
                PangleAdapter.this.splashAd = splashAd;
                Log.i(TAG, "CSJ:渲染成功:"+String.format("pid: %s, load ad onADReceive", appId));
                int ecpm = 0;
                // eCPM comes from the mediation manager's show info as a string; for "123.9",
                // Double.parseDouble gives 123.9 and the int cast truncates to 123, while "0.4"
                // truncates to 0 and so falls back to sortPrice; a non-numeric string throws
                // NumberFormatException inside this callback.
                MediationBaseManager mediationManager = PangleAdapter.this.splashAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null && showEcpm.getEcpm() != null && !"".equals(showEcpm.getEcpm())) {
                        ecpm = (int) Double.parseDouble(showEcpm.getEcpm());
                        Log.i(TAG, "CSJ:广告价格：" + ecpm);
                    }
                }
                Log.i(TAG, "CSJ:"+String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appId, ecpm, PangleAdapter.this.splashAd.getMediaExtraInfo()));

                int sendPrice = 0;
                // With ecpm 0 and sortPrice 50 the bid goes out at 50; with ecpm 123 it goes out
                // at 123 and sortPrice is ignored.
                if(ecpm == 0) {
                    sendPrice = sortPrice;
                }else {
                    sendPrice = ecpm;
                }
                // Reported only here, after the splash has rendered and been stored, so a
                // successful bid always has a displayable splashAd behind it.
                biddingListener.onBiddingSuccess(posId,sendPrice,isBid,PangleAdapter.this.splashAd.getMediaExtraInfo());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                //加载成功回调
                Log.i(TAG, "CSJ:广告渲染成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                //加载失败回调
                Log.i(TAG, "CSJ:"+String.format("pid: %s, load ad onNoAD, code id:%s, code: %d, message: %s", appId, posId, csjAdError.getCode(), csjAdError.getMsg()));
                Log.i(TAG, "CSJ:广告加载失败："+csjAdError.getCode()+csjAdError.getMsg());
                // Load failure and render failure report the same "code message" text, so the
                // listener cannot tell which stage failed.
                biddingListener.onBiddingFailed(posId,csjAdError.getCode()+" "+csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                //渲染失败回调
                Log.i(TAG, "CSJ:广告渲染失败："+csjAdError.getCode()+csjAdError.getMsg());
                biddingListener.onBiddingFailed(posId,csjAdError.getCode()+" "+csjAdError.getMsg());
            }
        }, 3500);
    }

    /**
     * Requires splashAd to be set by a successful bid, otherwise setSplashAdListener throws
     * NullPointerException; context is not used.
     */
    private void showFlash(String placementId,Context context, FrameLayout container, AdShowListener listener) {
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd splashAd) {
                Log.i(TAG, "CSJ:广告展示");
                if (listener != null) {
                    listener.onAdExposure(placementId);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd splashAd) {
                Log.i(TAG, "CSJ:广告点击");
                if (listener != null) {
                    listener.onAdClicked(placementId);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                Log.i(TAG, "CSJ:广告关闭");
                if (listener != null) {
                    listener.onAdClosed(placementId);
                }
            }
        });
        // The interaction listener is attached before the view goes into the container, so the
        // show event can reach the AdShowListener; removeAllViews leaves the splash view as the
        // container's only child.
        View splashView = splashAd.getSplashView();
        container.removeAllViews();
        container.addView(splashView);
    }
    /* ===================== 开屏 flash 相关 ===================== */

    /* ===================== 插屏 Interstitial相关 ===================== */
    private void biddingInterstitial(String appId, Context context, String posId, AdBiddingListener biddingListener) {
        //TTAdSdk.init 初始化后可调用
        //step2:创建TTAdNative对象，用于调用广告请求接口
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Same setup as the splash path: a fresh TTAdNative per bid, created with the caller's
        // context.
        ttAdManager.requestPermissionIfNecessary(context);
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);

        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告位id
                .setOrientation(1) //期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)//静音
                        .setVolume(0.7f)//音量
                        .setBidNotify(true) //返回竞胜信息
                        .setExtraObject("show_adn_load_error_detail", true)//返回加载失败的明细，方便排查线上问题
                        .build())
                .build();
        // Two callbacks store the ad: the load callback only keeps it, and only the cached
        // callback that receives the ad reports a price, so a bid succeeds once the video is
        // cached; the cached callback without an ad only logs.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("AdNetworkAdapter", "CSJ:广告加载错误：" + "InterstitialFull onError code = " + code + " msg = " + message);
                Log.e(TAG, "CSJ:"+String.format("pid: %s, load ad onError, code id:%s, code: %d, message: %s", appId, posId, code, message));
                biddingListener.onBiddingFailed(posId,"code = "+code+", msg:"+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onFullScreenVideoLoaded");
                //获取广告对象
                interstitialAD = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onFullScreenVideoCached");
                // Overwrites the field with the cached ad so that the price, the extra info and a
                // later showInterstitial all refer to the same object.
                interstitialAD = ad;
                Log.i(TAG, "CSJ:"+String.format("pid: %s, load ad onADReceive", appId));
                int ecpm = 0;
                MediationBaseManager mediationManager = interstitialAD.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null && showEcpm.getEcpm() != null && !"".equals(showEcpm.getEcpm())) {
                        ecpm = (int) Double.parseDouble(showEcpm.getEcpm());
                    }
                }
                Log.i(TAG, "CSJ:"+String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appId, ecpm, interstitialAD.getMediaExtraInfo()));
                // Same price rule as the splash path: a truncated eCPM of 0 is replaced by
                // sortPrice.
                int sendPrice = 0;
                if(ecpm == 0) {
                    sendPrice = sortPrice;
                }else {
                    sendPrice = ecpm;
                }
                biddingListener.onBiddingSuccess(posId,sendPrice,isBid,PangleAdapter.this.interstitialAD.getMediaExtraInfo());
            }
        });
    }

    /**
     * Needs interstitialAD from a successful bid and a context that is an Activity; the cast at
     * the end throws ClassCastException otherwise, and container is not used.
     */
    private void showInterstitial(String placementId,Context context, FrameLayout container, AdShowListener listener) {
        //设置全屏视频广告交互回调
        interstitialAD.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                //广告展示的回调
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onAdShow");
                if (listener != null) {
                    listener.onAdExposure(placementId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onAdVideoBarClick");
                if (listener != null) {
                    listener.onAdClicked(placementId);
                }
            }

            @Override
            public void onAdClose() {
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onAdClose");
                if (listener != null) {
                    listener.onAdClosed(placementId);
                }
            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕的回调
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onVideoComplete");
                if (listener != null) {
                    // Completion of the full-screen video goes to onRewardAdPlayEnd and a skip to
                    // onSkippedAd, the same callbacks the reward-video path uses.
                    listener.onRewardAdPlayEnd(placementId);
                }
            }

            @Override
            public void onSkippedVideo() {
                //视频跳过的回调
                Log.d("AdNetworkAdapter", "CSJ:" + "InterstitialFull onSkippedVideo");
                if (listener != null) {
                    listener.onSkippedAd(placementId);
                }

            }
        });
        //展示广告
        interstitialAD.showFullScreenVideoAd((Activity) context);
    }
    /* ===================== 插屏 Interstitial相关 ===================== */

    /* ===================== Banner 相关 ===================== */
    private void biddingBanner(String appId,Context context, int width,int height,String posId, AdBiddingListener biddingListener) {
        // Banner bids build their own TTAdNative; width and height arrive in pixels and are turned
        // into dp for the express size.
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(context);

        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        // 请求的广告宽高，单位dp
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(CommonUtil.pxToDp(context,width), CommonUtil.pxToDp(context,height))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // The banner result is handled inside the load callback: a list of ads arrives, and only
        // its first element is kept and priced.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "CSJ:广告加载失败:"+String.format("pid: %s, load ad onNoAD, code id:%s, code: %d, message: %s", appId, posId, code, message));
                biddingListener.onBiddingFailed(posId,code+" "+message);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i(TAG, "CSJ:广告加载成功："+String.format("pangle load ad success, ads len: %s, ads info: %s", ads.size(), ads));

                // The previously stored banner is destroyed before being replaced, so each adapter
                // holds at most one live banner; an empty list makes ads.get(0) throw
                // IndexOutOfBoundsException.
                if (bannerAd != null) {
                    bannerAd.destroy();
                }

                bannerAd = ads.get(0);
                Log.i(TAG, "CSJ:"+String.format("pid: %s, load ad onADReceive", appId));
                int ecpm = 0;
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null && showEcpm.getEcpm() != null && !"".equals(showEcpm.getEcpm())) {
                        ecpm = (int) Double.parseDouble(showEcpm.getEcpm());
                    }
                }
                Log.i(TAG, "CSJ:"+String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appId, ecpm, bannerAd.getMediaExtraInfo()));
                // A truncated eCPM of 0 again falls back to sortPrice, for example "0.8" reports
                // sortPrice rather than 0.
                int sendPrice = 0;
                if(ecpm == 0) {
                    sendPrice = sortPrice;
                }else {
                    sendPrice = ecpm;
                }
                biddingListener.onBiddingSuccess(posId,sendPrice,isBid,bannerAd.getMediaExtraInfo());
            }
        });
    }

    private void showBanner(String placementId,FrameLayout container, Context context, AdShowListener listener) {
        // Without a loaded banner nothing is rendered and the listener gets no callback, only the
        // log line in the else branch.
        if (bannerAd != null) {
            // An interval of 0 keeps the banner on one creative instead of rotating.
            bannerAd.setSlideIntervalTime(0); //不自动轮播
            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.i(TAG, "CSJ:广告点击");
                    if (listener != null) {
                        listener.onAdClicked(placementId);
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.i(TAG, "CSJ:广告曝光");
                    if (listener != null) {
                        listener.onAdExposure(placementId);
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // A render failure reaches the listener as code followed directly by the
                    // message, for example 101 and "error" become "101error".
                    Log.i(TAG, "CSJ:广告渲染失败："+msg+code);
                    if (listener != null) {
                        listener.onAdShowFailed(placementId, code+msg);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.i(TAG, "CSJ:广告渲染成功");
                    // The view is added only once rendering succeeds, which comes after the render
                    // call at the end of this method; the container is cleared first and made
                    // visible.
                    View bannerView = bannerAd.getExpressAdView();
                    if (bannerView != null && container != null) {
                        container.removeAllViews();
                        container.addView(bannerView);
                        container.setVisibility(View.VISIBLE);
                    }
                }
            });

            //设置dislike监听器
            bannerAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                // Choosing any dislike option removes the banner from the container and reports it
                // as closed; showing or cancelling the dislike dialog does nothing.
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Log.d(TAG, "CSJ:banner closed");
                    if (container != null) {
                        container.removeAllViews();
                    }
                    if (listener != null) {
                        listener.onAdClosed(placementId);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            //渲染广告
            bannerAd.render();
        } else {
            // Reached when showBanner runs before any banner has loaded.
            Log.d(TAG, "CSJ:请先加载广告或等待广告加载完毕后再展示广告");
        }
    }
    /* ===================== Banner 相关 ===================== */

    /* ===================== video 相关 ===================== */
    private void biddingRewardVideo(String appId, Context context, String posId, AdBiddingListener biddingListener) {
        //TTAdSdk.init 初始化后可调用
        //step2:创建TTAdNative对象，用于调用广告请求接口
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(context);
        // Reward-video bids use a default mediation slot; unlike the interstitial request they set
        // no mute, volume or bid-notify options.
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);

        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId) //广告位id
                .setOrientation(1) //期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .build())
                .build();
        // Only the cached callback that receives the ad stores it and reports a price; the load
        // callback and the cached callback without an ad do nothing.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "CSJ:广告加载失败:"+"RewardVideo onError code = " + code + " msg = " + message);
                Log.e(TAG, "CSJ:"+String.format("pid: %s, load ad onError, code id:%s, code: %d, message: %s", appId, posId, code, message));
                biddingListener.onBiddingFailed(posId,"code = "+code+", msg:"+message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                //ad为已缓存的广告对象
                Log.d(TAG, "CSJ:广告缓存成功:" + "TTRewardVideoAd onFullScreenVideoCached");
                rewardVideoAD = ad;

                Log.i(TAG, "CSJ:"+String.format("pid: %s, load ad onADReceive", appId));
                int ecpm = 0;
                MediationBaseManager mediationManager = rewardVideoAD.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null && showEcpm.getEcpm() != null && !"".equals(showEcpm.getEcpm())) {
                        ecpm = (int) Double.parseDouble(showEcpm.getEcpm());
                    }
                }
                Log.i(TAG, "CSJ:"+String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appId, ecpm, rewardVideoAD.getMediaExtraInfo()));
                int sendPrice = 0;
                if(ecpm == 0) {
                    sendPrice = sortPrice;
                }else {
                    sendPrice = ecpm;
                }
                // ad and rewardVideoAD are the same object at this point, so the extra info
                // matches the stored ad.
                biddingListener.onBiddingSuccess(posId,sendPrice,isBid,ad.getMediaExtraInfo());
            }
        });
    }

    /**
     * Needs rewardVideoAD from a successful bid and an Activity context for the cast at the end;
     * container is not used.
     */
    private void showRewardVideo(String placementId,FrameLayout container, Context context, AdShowListener listener) {
        //step6:设置广告互动监听回调
        rewardVideoAD.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    // Showing a reward video reports onRewardAdPlayStart, not onAdExposure as the
                    // other formats do.
                    listener.onRewardAdPlayStart(placementId);
                }

                Log.i(TAG, "CSJ:onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                if (listener != null) {
                    listener.onAdClicked(placementId);
                }
                Log.i(TAG, "CSJ:onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClosed(placementId);
                }
                Log.i(TAG, "CSJ:onAdClose");
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {

                if (listener != null) {
                    listener.onRewardAdPlayEnd(placementId);
                }
                Log.i(TAG, "CSJ:onVideoComplete");
            }

            @Override
            public void onVideoError() {
                if (listener != null) {
                    // Playback errors reach the listener with a fixed message and carry no SDK
                    // code.
                    listener.onAdShowFailed(placementId,"广告播放错误");
                }
                Log.i(TAG, "CSJ:onVideoError");
            }

            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode,String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkippedAd(placementId);
                }
                Log.i(TAG, "CSJ:onSkippedVideo");
            }

            // Rewards are reported only through onRewardArrived and only when isRewardValid is
            // true; onRewardVerify ignores its arguments.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                //奖励有效时告知奖励成功
                if (isRewardValid) {
                    if (listener != null) {
                        listener.onRewardAdRewarded(placementId);
                    }
                    Log.i(TAG, "CSJ:onRewardArrived");
                }
            }
        });
        //step7:展示广告
        rewardVideoAD.showRewardVideoAd((Activity) context);
    }
    /* ===================== video 相关 ===================== */

    public void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        // Builds a multi-line summary of every MediationAdEcpmInfo field, one "name: value" line
        // each, and logs it as one entry; a null argument throws NullPointerException.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EcpmInfo: ");
        stringBuilder.append("\nSdkName: " + ecpm.getSdkName());
        stringBuilder.append(",\nCustomSdkName: " + ecpm.getCustomSdkName());
        stringBuilder.append(",\nSlotId: " + ecpm.getSlotId());
        stringBuilder.append(",\nEcpm: " + ecpm.getEcpm());
        stringBuilder.append(",\nReqBiddingType: " + ecpm.getReqBiddingType());
        stringBuilder.append(",\nErrorMsg: " + ecpm.getErrorMsg());
        stringBuilder.append(",\nRequestId: " + ecpm.getRequestId());
        stringBuilder.append(",\nRitType: " + ecpm.getRitType());
        stringBuilder.append(",\nAbTestId: " + ecpm.getAbTestId());
        stringBuilder.append(",\nScenarioId: " + ecpm.getScenarioId());
        stringBuilder.append(",\nSegmentId: " + ecpm.getSegmentId());
        stringBuilder.append(",\nChannel: " + ecpm.getChannel());
        stringBuilder.append(",\nSubChannel: " + ecpm.getSubChannel());
        stringBuilder.append(",\ncustomData: " + ecpm.getCustomData());
        Log.i(TAG, stringBuilder.toString());
    }
}
