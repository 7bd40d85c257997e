/*
 * Adapts the KsAdSDK ad SDK to the AdNetworkAdapter interface for a single ad slot of a single
 * format. configure stores the slot id, format, fallback price and bid flag, and initSDK starts
 * the SDK and reports the outcome through InitListener. fetchBid starts an asynchronous load for
 * the configured format. Its callback keeps the loaded ad in a per-format field and reports a
 * price to AdBiddingListener: the ad's eCPM, or sortPrice when the eCPM is 0. loadAdBlocking and
 * showAd later read those same fields, so the expected order is configure, initSDK, fetchBid, then
 * showAd, and showAd maps each SDK interaction callback onto AdShowListener. The interstitial and
 * reward-video fields are cleared when their page is dismissed, so each of those ads is shown at
 * most once per fetch.
 */
package com.elrino.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.SplashAdExtraData;

import java.util.List;
import java.util.Map;

/**
 * One instance serves one slot and one format. The four ad fields below are written from SDK load
 * callbacks and read by loadAdBlocking and the show methods, so their contents depend on which
 * callback ran last.
 */
public class KwaiAdapter implements AdNetworkAdapter {
    private static final String TAG = "AdNetworkAdapter";

    /**
     * Set to the constant "Ksad" by configure and returned as the network name; it is null until
     * configure has run.
     */
    private String adNetworkId;

    /**
     * Numeric position id kept as text. Every bidding method parses it with Long.parseLong, so a
     * non-numeric value throws NumberFormatException when fetchBid runs.
     */
    private String slotId;

    /**
     * Chooses the branch in fetchBid, loadAdBlocking and showAd. A switch on a null enum throws
     * NullPointerException, so configure must be called before any of them.
     */
    private AdFormat adFormat;

    /**
     * Fallback price, reported in place of an eCPM of 0 by every bidding callback.
     */
    private int sortPrice;

    /**
     * Not read here; it is passed unchanged to each onBiddingSuccess call.
     */
    private int isBid;

    @Override
    public String getNetworkName() {
        return adNetworkId;
    }

    @Override
    public String getAdId() {
        return slotId;
    }

    /**
     * Only stores values and makes no SDK calls, so it can run before initSDK. The network id
     * ignores the arguments and is always the same constant.
     */
    @Override
    public void configure(Context context, String placement, String slotId, AdFormat adFormat, int sortPrice, int isBid) {
        adNetworkId = "Ksad";
        this.slotId = slotId;
        this.adFormat = adFormat;
        this.sortPrice = sortPrice;
        this.isBid = isBid;
    }

    @Override
    public int getSortPrice() {
        return sortPrice;
    }


    /**
     * Returns before the SDK finishes. The result arrives later through the callbacks below:
     * initListener gets onFail if init or start fails, and onSuccess only after start succeeds.
     */
    @Override
    public void initSDK(Context context, boolean isDebug, InitListener initListener){

        // A fresh config is built on every call and handed straight to KsAdSDK.init. The init
        // callback chains to KsAdSDK.start, and the start callback is the one that reports
        // success.
        KsAdSDK.init(context, new SdkConfig.Builder()
                        .appId("YOUR_KS_APP_ID")
                        .debug(true)
                        .appName("示例应用")
                        .showNotification(true)
                        .debug(isDebug)
                        .setInitCallback(new KsInitCallback() {
                            @Override
                            public void onSuccess() {
                                Log.i(TAG,"kwai:init success");
                                // start() runs only after init succeeds, and initListener is told
                                // by the start callback. An init failure is logged at onFail
                                // below and passed on to initListener.
                                KsAdSDK.start();
                            }

                            @Override
                            public void onFail(int code, String message) {
                                Log.i(TAG,"kwai:init fail code:"+code + "--msg:"+message);
                                // The failure text is the code and message joined with no
                                // separator; code 40001 with message "timeout" becomes
                                // "40001timeout".
                                initListener.onFail(code+message);
                            }
                        })
                        .setStartCallback(new KsInitCallback() {
                            @Override
                            public void onSuccess() {
                                Log.i(TAG,"kwai:start success");
                                // This is the only path that reports success, so a caller waiting
                                // on initListener needs both init and start to succeed.
                                initListener.onSuccess();
                            }

                            @Override
                            public void onFail(int code, String message) {
                                Log.i(TAG,"kwai:start fail msg: "+message);
                                initListener.onFail(code+message);
                            }
                        }).build());
    }

    /**
     * Each branch only starts an asynchronous load and returns at once, and the outcome reaches
     * biddingListener later. A format outside these four cases starts nothing, and the listener is
     * never called.
     */
    @Override
    public void fetchBid(String bid, Context context, int width, int height, AdBiddingListener biddingListener, Map<String, Object> extra) {
        switch (adFormat) {
           case FLASH:
               // slotId is passed as the adNetworks parameter. It serves both as the position id
               // to load and as the name reported back to biddingListener.
               biddingFlash(bid,context,width,height,slotId,biddingListener);
               break;
            case INTERSTITIAL:
               biddingInterstitial(bid,context,slotId,biddingListener);
                break;
            case BANNER:
                biddingBanner(bid,context,width,height,slotId,biddingListener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(bid,context,slotId,biddingListener);
                break;
        }
    }
    /**
     * Does not wait for the load callback. After a fixed 50 ms sleep it returns whatever the
     * format's field holds, which is null if no load has stored an ad yet.
     */
    @Override
    public Object loadAdBlocking(Context context) throws Exception {
        // An interrupt during the sleep raises InterruptedException, which leaves through the
        // throws Exception clause.
        Thread.sleep(50L);
        switch (adFormat) {
            case FLASH:
            return mKsSplashScreenAd;
            case INTERSTITIAL:
            return  mKsInterstitialAd;
            case BANNER:
            return  mKsBannerAd;
            case REWARD_VIDEO:
                return  rewardVideoAd;
        }
        // Reached only for formats outside the four cases, which always get null.
        return null;
    }

    /**
     * Replaced on each successful banner load and read by showBanner. Unlike the interstitial and
     * reward fields, it is not cleared after showing.
     */
    private KsBannerAd mKsBannerAd;
    /**
     * banner广告竞价
     * @param bid
     * @param context
     * @param width
     * @param height
     * @param adNetworks
     * @param biddingListener
     */
    private void biddingBanner(String bid, Context context, int width, int height, String adNetworks, final AdBiddingListener biddingListener){
        // context must be an Activity, or the cast throws ClassCastException. Only
        // SCREEN_ORIENTATION_PORTRAIT maps to 1; every other requested orientation, including
        // unspecified, becomes 2.
        final int screenOrientation = ((Activity)context).getRequestedOrientation();
        // 1: vertical scene, 2: horizontal scene
        final int orientation = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        final long posId = Long.parseLong(adNetworks);
        KsScene scene = new KsScene.Builder(posId).screenOrientation(orientation).build();

        // Asynchronous: exactly one of the two callbacks below decides what biddingListener hears
        // for this request.
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG,"kwai:onError:"+code+msg);
                // Code and message are joined with one space, so code 40003 with "no ad" gives
                // "40003 no ad".
                biddingListener.onBiddingFailed(adNetworks, code+" "+msg);
            }

            @Override
            public void onBannerAdLoad(KsBannerAd ads) {
                mKsBannerAd = ads;
                // A null banner reaches neither onBiddingSuccess nor onBiddingFailed, so the
                // listener hears nothing for this request.
                if (mKsBannerAd != null) {
                    int biddingPrice = mKsBannerAd.getECPM();

                    Log.i(TAG,"kwai:广告价格:biddingPrice:"+biddingPrice);

                    // Example: with sortPrice 300, an eCPM of 0 is reported as 300, while an eCPM
                    // of 450 is reported as 450 whatever sortPrice is.
                    if (biddingPrice == 0){
                        biddingPrice = sortPrice;
                    }
                    biddingListener.onBiddingSuccess(adNetworks, biddingPrice, isBid, mKsBannerAd.getMediaExtraInfo());
                }

            }
        });
    }

    /**
     * Replaced on each successful splash load and read by showFlash and loadAdBlocking.
     */
    private KsSplashScreenAd mKsSplashScreenAd;
    /**
     * 开屏广告竞价
     * @param bid
     * @param context
     * @param width
     * @param height
     * @param adNetworks
     * @param biddingListener
     */
    private void biddingFlash(String bid, Context context, int width, int height, String adNetworks, final AdBiddingListener biddingListener) {
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // The splash is requested with the shake interaction turned off through SplashAdExtraData
        // in the scene.
        splashAdExtraData.setDisableShakeStatus(true);
        final long posId = Long.parseLong(adNetworks);
        KsScene scene = new KsScene.Builder(posId).setSplashExtraData(splashAdExtraData).build();

        // When the load manager is null, no load starts and biddingListener is never called. The
        // other bidding methods call getLoadManager without this check.
        if ( KsAdSDK.getLoadManager()!= null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.i(TAG,"kwai:onError:"+code+msg);
                    // Failure text takes the form "code = 40003, msg:no ad".
                    biddingListener.onBiddingFailed(adNetworks, "code = " + code + ", msg:" + msg);
                }

                @Override
                public void onRequestResult(int adNumber) {
                    // Only logs the fill count; the bid is reported from onSplashScreenAdLoad
                    // alone.
                    Log.i(TAG,"kwai:开屏广告广告请求填充:"+adNumber);
                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                    mKsSplashScreenAd = splashScreenAd;
                    if (mKsSplashScreenAd != null) {
                        int biddingPrice = mKsSplashScreenAd.getECPM();

                        Log.i(TAG,"kwai:广告价格:biddingPrice:"+biddingPrice);

                        if (biddingPrice == 0){
                            biddingPrice = sortPrice;
                        }
                        biddingListener.onBiddingSuccess(adNetworks, biddingPrice, isBid, mKsSplashScreenAd.getMediaExtraInfo());
                    }
                }
            });
        }
    }

    /**
     * Set by the interstitial load callback and set back to null in onPageDismiss. After a
     * dismiss, showInterstitial takes its no-ad branch until the next fetchBid.
     */
    private KsInterstitialAd mKsInterstitialAd;
    /**
     * 插屏广告竞价
     * @param bid
     * @param context
     * @param adNetworks
     * @param biddingListener
     */
    private void biddingInterstitial(String bid,Context context,String adNetworks,final AdBiddingListener biddingListener){
        // A null or empty slot id returns before any load, and biddingListener is not notified.
        if (adNetworks == null || "".equals(adNetworks)){
            return;
        }
        final long posId = Long.parseLong(adNetworks);
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG,"kwai:onError:"+code+msg);
                biddingListener.onBiddingFailed(adNetworks, "code = " + code + ", msg:" + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.i(TAG,"kwai:onEronRequestResultror: 插屏广告请求填充个数:"+adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> interstitialAds) {
                // A null or empty list returns without notifying biddingListener.
                if (interstitialAds == null || interstitialAds.size() <= 0) {
                    return;
                }
                // Only the first ad is kept and priced; any further ads in the list are dropped.
                mKsInterstitialAd = interstitialAds.get(0);

                Log.i(TAG,"kwai:onInterstitialAdLoad: 插屏广告请求成功");
                if (mKsInterstitialAd != null) {
                    int biddingPrice = mKsInterstitialAd.getECPM();

                    Log.i(TAG,"kwai:广告价格:biddingPrice:"+biddingPrice);

                    if (biddingPrice == 0){
                        biddingPrice = sortPrice;
                    }
                    biddingListener.onBiddingSuccess(adNetworks, biddingPrice, isBid, mKsInterstitialAd.getMediaExtraInfo());
                }
            }

        });
    }

    /**
     * Set by the reward load callback and set back to null in onPageDismiss, so each loaded reward
     * ad can be shown once.
     */
    private  KsRewardVideoAd rewardVideoAd;
    /**
     * 激励视频广告竞价
     * @param bid
     * @param context
     * @param adNetworks
     * @param biddingListener
     */
    private void biddingRewardVideo(String bid,Context context,String adNetworks,final AdBiddingListener biddingListener){
        // Same early return as the interstitial path: with no slot id, no load starts and no
        // listener call is made.
        if (adNetworks == null || "".equals(adNetworks)){
            return;
        }
        final long posId = Long.parseLong(adNetworks);
        KsScene scene = new KsScene.Builder(posId).build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG,"kwai:onError --> onError: kwai:"+code+", "+msg);
                biddingListener.onBiddingFailed(adNetworks, "激励视频广告请求失败:code:"+code+", msg:"+msg);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> KsRewardVideoAds) {
                // Only logs; the bid is reported from onRewardVideoAdLoad alone.
                Log.e(TAG,"kwai:onRewardVideoResult:激励视频广告数据请求成功");
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ksRewardVideoAds) {
                Log.e(TAG,"kwai:onRewardVideoAdLoad --> onRewardVideoAdLoad: kwai:激励视频广告数据请求且资源缓存成功");

                // An empty or null list reports nothing to biddingListener.
                if (ksRewardVideoAds != null && ksRewardVideoAds.size() > 0) {
                    rewardVideoAd = ksRewardVideoAds.get(0);
                    // The price starts at 0 and is replaced by the eCPM, or by sortPrice when the
                    // eCPM is 0, before it is reported.
                    int biddingPrice = 0;
                    if (rewardVideoAd != null) {
                        biddingPrice = rewardVideoAd.getECPM();

                        Log.i(TAG,"kwai:广告价格:biddingPrice:"+biddingPrice);

                        if (biddingPrice == 0){
                            biddingPrice = sortPrice;
                        }
                    }
                    biddingListener.onBiddingSuccess(adNetworks, biddingPrice, isBid, rewardVideoAd.getMediaExtraInfo());
                }
            }
        });
    }

    // 信息流
    private void feedAd(String bid, Context context,int width, int height,String adNetworks, final AdBiddingListener biddingListener) {
    }

    /**
     * Renders the ad stored by the latest fetchBid for the configured format; the Object argument
     * is not read. placementKey becomes the pid passed to every AdShowListener callback, and
     * requestId appears only in the log lines.
     */
    @Override
    public void showAd(String requestId, Context context, FrameLayout containerView, Object o, AdShowListener adListener, String placementKey) {
        switch (adFormat) {
            case FLASH:
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", requestId, getNetworkName(), adFormat));
                // Argument order differs between the show helpers: showFlash and showInterstitial
                // take context before the container, while showBanner and showRewardVideo take the
                // container first.
                showFlash(placementKey, context, containerView, adListener);
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", requestId, getNetworkName(), adFormat));
                break;
            case INTERSTITIAL:
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", requestId, getNetworkName(), adFormat));
                showInterstitial(placementKey, context, containerView, adListener);
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", requestId, getNetworkName(), adFormat));
                break;
            case BANNER:
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", requestId, getNetworkName(), adFormat));
                showBanner(placementKey, containerView, context, adListener);
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", requestId, getNetworkName(), adFormat));
                break;
            case REWARD_VIDEO:
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", requestId, getNetworkName(), adFormat));
                showRewardVideo(placementKey, containerView, context, adListener);
                Log.i(TAG, "kwai:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", requestId, getNetworkName(), adFormat));
                break;
        }
    }


    /**
     * Returns silently when no banner is stored, so adListener gets no failure callback on this
     * path.
     */
    private void showBanner(String pid, final FrameLayout container, Context context, final AdShowListener adListener) {
        if (mKsBannerAd == null) {
            return;
        }
        // Default video play settings are built and passed to getView with the interaction
        // listener.
        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().build();

        View view = mKsBannerAd.getView(context, new KsBannerAd.BannerAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.i(TAG,"kwai:onAdClicked:开屏广告点击");
                if (null != adListener) {
                    // Each banner callback forwards pid only, and is skipped when adListener is
                    // null.
                    adListener.onAdClicked(pid);
                }
            }

            @Override
            public void onAdShow() {
                Log.i(TAG,"kwai:onAdShow:广告展示 ");
                if (null != adListener) {
                    adListener.onAdExposure(pid);
                }
            }

            @Override
            public void onAdClose() {
                Log.i(TAG,"kwai:onAdClose:广告关闭 ");
                if (null != adListener) {
                    adListener.onAdClosed(pid);
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                Log.i(TAG,"kwai:onAdShowError:开屏广告显示错误 "+i + " error " +s);
                if (null != adListener) {
                    // Only the SDK's message text is forwarded; the error code goes to the log
                    // alone.
                    adListener.onAdShowFailed(pid, s);
                }
            }
        },config);
        // The container is emptied only when a view was produced, so existing content stays when
        // getView returns null.
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
        }


    }

    /**
     * Returns silently when no splash is stored. Otherwise the splash view replaces everything in
     * the container.
     */
    private void showFlash(String pid, Context context, final FrameLayout container, final AdShowListener adListener) {
        if (mKsSplashScreenAd == null) {
            return;
        }

        KsSplashScreenAd.SplashScreenAdInteractionListener listener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.i(TAG,"kwai:onAdClicked:开屏广告点击");
                if (null != adListener) {
                    adListener.onAdClicked(pid);
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                Log.i(TAG,"kwai:onAdShowError:开屏广告显示错误 "+i + " extra " +s);
                if (null != adListener) {
                    // Code and text are joined with no separator, e.g. 3 and "x" become "3x".
                    adListener.onAdShowFailed(pid, i+s);
                }
            }

            @Override
            public void onAdShowEnd() {
                Log.i(TAG,"kwai:onAdShowEnd:开屏广告显示结束");
                if (null != adListener) {
                    // Both the normal end and a user skip are reported to adListener as
                    // onAdClosed.
                    adListener.onAdClosed(pid);
                }
            }

            @Override
            public void onAdShowStart() {
                Log.i(TAG,"kwai:onAdShowStart:开屏广告显示开始");
                if (null != adListener) {
                    adListener.onAdExposure(pid);
                }
            }

            @Override
            public void onSkippedAd() {
                Log.i(TAG,"kwai:onSkippedAd:用户跳过开屏广告");
                if (null != adListener) {
                    adListener.onAdClosed(pid);
                }
            }

            // The three download-tip dialog events are not forwarded to adListener.
            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        };
        View view = mKsSplashScreenAd.getView(context, listener);

        container.removeAllViews();
        // The splash view is sized to fill the container in both dimensions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);
    }

    /**
     * context must be an Activity. Only SCREEN_ORIENTATION_LANDSCAPE turns on landscape playback;
     * other landscape variants play as portrait.
     */
    private void showInterstitial(String pid, Context context, final FrameLayout container, final AdShowListener adListener) {
        Activity activity = (Activity) context;
        int rotation = activity.getRequestedOrientation();
        boolean isLand = rotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(isLand).build();
        if (mKsInterstitialAd != null) {
            // The listener is attached before showInterstitialAd so that events raised during the
            // show reach adListener.
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.i(TAG,"kwai:onAdClicked:插屏广告点击");
                    if (null != adListener) {
                        adListener.onAdClicked(pid);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.i(TAG,"kwai:onAdClicked:插屏广告曝光");
                    if (null != adListener) {
                        adListener.onAdExposure(pid);
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG,"kwai:onAdClosed:用户点击插屏关闭按钮");
                    if (null != adListener) {
                        adListener.onAdClosed(pid);
                    }
                }

                @Override
                public void onPageDismiss() {
                    Log.i(TAG,"kwai:onPageDismiss:插屏广告关闭");
                    // Clearing the field means a second show call without a new fetchBid gets the
                    // toast and onAdShowFailed.
                    mKsInterstitialAd = null;
                    if (null != adListener) {
                        adListener.onAdClosed(pid);
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    Log.i(TAG,"kwai:onVideoPlayError:插屏广告播放出错");
                    if (null != adListener) {
                        // Both codes are appended with no separator, so codes 1 and 2 show as
                        // "...12".
                        adListener.onAdShowFailed(pid, "插屏广告播放出错:"+i+i1);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.i(TAG,"kwai:onVideoPlayEnd:插屏广告播放完成");
                    if (null != adListener) {
                        // Interstitial video start and end are reported through the reward-ad play
                        // callbacks of AdShowListener.
                        adListener.onRewardAdPlayEnd(pid);
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Log.i(TAG,"kwai:onVideoPlayStart:插屏广告播放开始");
                    if (null != adListener) {
                        adListener.onRewardAdPlayStart(pid);
                    }
                }

                @Override
                public void onSkippedAd() {
                    Log.i(TAG,"kwai:onSkippedAd:插屏广告播放跳过");
                    if (null != adListener) {
                        adListener.onSkippedAd(pid);
                    }
                }
            });
            mKsInterstitialAd.showInterstitialAd((Activity) context, config);

        } else {
            // With no stored ad, the user sees a toast and adListener is told the show failed.
            Toast.makeText(context, "暂无可用插屏广告，请等待缓存加载或者重新刷新", Toast.LENGTH_SHORT).show();
            if (null != adListener) {
                adListener.onAdShowFailed(pid, "暂无可用插屏广告");
            }
        }
    }

    /**
     * Always plays in portrait, since showLandscape is false. context must be an Activity, and the
     * ad must be both stored and reported enabled by isAdEnable.
     */
    private void showRewardVideo(String pid, final FrameLayout container, Context context, final AdShowListener adListener) {
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.i(TAG,"kwai:onAdClicked:激励视频广告点击");
                    if (null != adListener) {
                        adListener.onAdClicked(pid);
                    }
                }

                @Override
                public void onPageDismiss() {
                    Log.i(TAG,"kwai:onPageDismiss:激励视频广告关闭");
                    // Cleared on dismiss, so the next show needs a new fetchBid first.
                    rewardVideoAd = null;
                    if (null != adListener) {
                        adListener.onAdClosed(pid);
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    Log.i(TAG,"kwai:onVideoPlayError:激励视频广告播放出错:"+i+i1);
                    if (null != adListener) {
                        adListener.onAdShowFailed(pid, "激励视频广告播放出错:"+i+i1);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.i(TAG,"kwai:onVideoPlayEnd:激励视频广告播放完成");
                    if (null != adListener) {
                        adListener.onRewardAdPlayEnd(pid);
                    }
                }

                // Skipping to the end is reported as onSkippedAd; the position passed in is not
                // used.
                @Override
                public void onVideoSkipToEnd(long l) {
                    if (null != adListener) {
                        adListener.onSkippedAd(pid);
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Log.i(TAG,"kwai:onVideoPlayStart:激励视频广告播放开始");
                    if (null != adListener) {
                        adListener.onRewardAdPlayStart(pid);
                    }
                }

                // The no-argument onRewardVerify is the only reward callback that reaches
                // adListener. Step and extra rewards are only logged, and the map overload does
                // nothing.
                @Override
                public void onRewardVerify( ) {
                    Log.i(TAG,"kwai:onRewardVerify:激励视频广告获取激励");
                    if (null != adListener) {
                        adListener.onRewardAdRewarded(pid);
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    Log.i(TAG,"kwai:onRewardStepVerify:激励视频广告分阶段获取激励");
                }

                @Override
                public void onExtraRewardVerify(int i) {
                    Log.i(TAG,"kwai:onExtraRewardVerify:激励视频广告获取额外奖励:"+i);
                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {

                }
            });
            // The listener above is set first, so reward and dismiss events from this show are
            // forwarded.
            rewardVideoAd.showRewardVideoAd((Activity) context, config);
        } else {
            // With no usable ad, the user sees a toast and adListener is told the show failed.
            Toast.makeText(context, "暂无可用激励视频广告，请等待缓存加载或者重新刷新", Toast.LENGTH_SHORT).show();
            if (null != adListener) {
                adListener.onAdShowFailed(pid, "暂无可用激励视频广告");
            }
        }

    }
}
