/*
 * Wraps one third-party ad SDK (the com.meishu classes) behind AdNetworkAdapter for five ad
 * formats: splash, interstitial, banner, reward video and feed. configure stores the slot, format,
 * fallback price and bid flag. fetchBid then picks a bidding method by format; that method builds
 * an MsAdSlot, creates the matching event loader and starts an asynchronous load. On success the
 * load callback stores the ad in a field and reports a price to the AdBiddingListener.
 * loadAdBlocking and showAd later read those same fields, and each show method attaches listeners
 * that forward events to AdShowListener under the given placementId and destroy the loader on
 * close. Each format keeps one loader and one ad at a time, and a later fetchBid replaces them.
 */
package com.elrino.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.banner.BannerAdEventLoader;
import com.meishu.sdk.core.ad.banner.BannerAdLoadListener;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdEventLoader;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoadListener;
import com.meishu.sdk.core.ad.recycler.ExpressMediaListener;
import com.meishu.sdk.core.ad.recycler.FeedExpressAdInteractionListener;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdLoadListener;
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdEventLoader;
import com.meishu.sdk.core.ad.reward.RewardAdLoadListener;
import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;
import com.meishu.sdk.core.ad.reward.RewardInteractionListener;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoEventLoader;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventLoader;
import com.meishu.sdk.core.ad.splash.SplashAdLoadListener;
import com.meishu.sdk.core.ad.splash.SplashInteractionListener;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdError;

import java.util.List;
import java.util.Map;

public class AdMateAdapter implements AdNetworkAdapter {
    /**
     * One log tag for every message this adapter writes; each message is also prefixed with
     * "ADMATE:" so it can be filtered.
     */
    private static final String TAG = "AdNetworkAdapter";
    /**
     * Set to the fixed value "AdMate" by configure; null until configure runs, so showAd's log
     * lines print null if configure was skipped.
     */
    private String adNetworkId;
    /**
     * The posId from configure. It becomes the pid of every MsAdSlot and the id reported in both
     * bidding callbacks.
     */
    private String slotId;
    /**
     * Fallback bid price, used when the loaded ad reports no eCPM; see the rounding rule in
     * biddingFlash.
     */
    private int sortPrice;
    /**
     * Passed unchanged as the third argument of every onBiddingSuccess call; this class never
     * reads or changes it otherwise.
     */
    private int isBid;
    /**
     * Selects the branch in fetchBid, loadAdBlocking and showAd. A switch on a null enum throws
     * NullPointerException, so configure must run before any of those three.
     */
    private AdFormat adFormat;
    /**
     * Written by the splash load callback and read by showFlash and loadAdBlocking. The other ad
     * fields below (mInterstitialAd, mBannerAd, mRewardVideoAD, recyclerAdData) follow the same
     * pattern for their formats.
     */
    private ISplashAd mISplashAd;
    /**
     * The interstitial loader is kept so the close callback in showInterstitial can destroy it.
     * The other loader fields serve the same purpose for their formats.
     */
    private InterstitialAdEventLoader mInterstitialAdLoader;
    private IBannerAd mBannerAd;
    private RewardVideoAd mRewardVideoAD;
    private RecyclerMixAdEventLoader recyclerAdLoader;
    /**
     * Holds only the first element of the list that the feed load returns; it stays null if the
     * list is null or empty.
     */
    private RecyclerAdData recyclerAdData;
    private SplashAdEventLoader splashAdLoader;
    private InterstitialAd mInterstitialAd;
    private BannerAdEventLoader bannerLoader;
    private RewardVideoEventLoader mRewardVideoLoader;

    /**
     * Leaves every field unset; configure must run before the adapter can bid or show.
     */
    public AdMateAdapter() {
    }

    /**
     * Returns the id fixed by configure, or null before configure runs.
     */
    public String getNetworkName() {
        return adNetworkId;
    }

    @Override
    public String getAdId() {
        return slotId;
    }

    /**
     * Stores the values used by later calls. The network id is set to the same constant whatever
     * is passed in, and nothing here talks to the SDK; loading starts only in fetchBid.
     */
    public void configure(Context context, String token, String posId, AdFormat adFormat, int sortPrice, int isBid) {
        this.adNetworkId = "AdMate";
        this.slotId = posId;
        this.adFormat = adFormat;
        this.sortPrice = sortPrice;
        this.isBid = isBid;
    }

    public int getSortPrice() {
        return sortPrice;
    }

    /**
     * Builds the SDK config with the debug flag and initializes the SDK. It then calls onSuccess
     * at once, without waiting for any result from the SDK, so listener must be non-null.
     */
    public void initSDK(Context context, boolean debug, final InitListener listener) {

        MSAdConfig msAdConfig = new MSAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .enableDebug(debug)
                .build();
        AdSdk.init(context, msAdConfig);
        listener.onSuccess();


    }

    /**
     * Returns as soon as a load has started. The bid result arrives later, and only through
     * biddingListener from that load's callbacks. Every slot is built from slotId, not from pid,
     * and a format outside the five cases starts nothing, so no callback ever fires.
     */
    public void fetchBid(String pid, Context context, int adWidth, int adHeight, final AdBiddingListener biddingListener, Map<String, Object> adExtra) {
        switch (adFormat) {
            case FLASH:
                biddingFlash(pid, context, adWidth, adHeight, slotId, biddingListener);
                break;
            case INTERSTITIAL:
                biddingInterstitial(pid, context, slotId, biddingListener);

                break;
            case BANNER:
                biddingBanner(pid, context, adWidth, adHeight, slotId, biddingListener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(pid, context, slotId, biddingListener);
                break;
            case FLOW:
                feedAd(pid, context, adWidth, adHeight, slotId, biddingListener);
                break;

        }


    }


    /**
     * Does not wait for the load callbacks. After the short pause it returns whatever the current
     * format's field holds, which is null when the load has not finished, failed, or reported a
     * null ad.
     */
    public Object loadAdBlocking(Context context) throws Exception {


        // short pause before returning the ad stored by the load callbacks
        Thread.sleep(50);

        // Stays null if adFormat matches none of the cases.
        Object ad = null;
        switch (adFormat) {
            case FLASH:
                ad = mISplashAd;
                break;
            case INTERSTITIAL:

                ad = mInterstitialAdLoader;

                break;
            case BANNER:
                ad = mBannerAd;
                break;
            case REWARD_VIDEO:
                ad = mRewardVideoAD;
                break;
            case FLOW:
                ad = recyclerAdData;
                break;

        }


        return ad;
    }

    /**
     * Each branch logs around its show method. The "end" line is written once that method returns,
     * which is right after the ad is shown and its listeners are attached; the close and click
     * events arrive later through those listeners.
     */
    public void showAd(String pid, Context context, FrameLayout container, Object ad, final AdShowListener listener, final String placementId) {
        switch (adFormat) {
            case FLASH:
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", pid, getNetworkName(), adFormat));
                showFlash(placementId, context, container, listener);
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", pid, getNetworkName(), adFormat));
                break;
            case INTERSTITIAL:
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", pid, getNetworkName(), adFormat));
                showInterstitial(placementId, context, container, listener);
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", pid, getNetworkName(), adFormat));


                break;
            case BANNER:
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", pid, getNetworkName(), adFormat));
                showBanner(placementId, container, context, listener);
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", pid, getNetworkName(), adFormat));
                break;
            case REWARD_VIDEO:
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", pid, getNetworkName(), adFormat));
                showRewardVideo(placementId, context, container, listener);
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", pid, getNetworkName(), adFormat));
                break;
            case FLOW:
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", pid, getNetworkName(), adFormat));
                showFeedVideo(placementId, context, container, listener);
                Log.i(TAG, "ADMATE:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", pid, getNetworkName(), adFormat));
                break;

        }


    }


    /**
     * Requests one splash ad of the given size with the skip button visible. The loader is kept in
     * splashAdLoader so the close callback in showFlash can destroy it.
     */
    private void biddingFlash(String pid, Context context, int adWidth, int adHeight, String posId, final AdBiddingListener biddingListener) {
        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(posId)
                .setFetchCount(1)
                .setWidth(adWidth)
                .setHeight(adHeight)
                .setIsHideSkipBtn(false)
                .build();

        splashAdLoader = new SplashAdEventLoader(context, adSlot, new SplashAdLoadListener() {
            @Override
            public void onLoadSuccess(ISplashAd ad) {
                Log.i(TAG, "ADMATE:广告加载成功");
                mISplashAd = ad;
                // If the SDK reports success with a null ad, neither bidding callback runs, so the
                // caller never hears back for this bid.
                if (mISplashAd != null) {
                    String ecpm = mISplashAd.getData().getEcpm();
                    Log.i(TAG, "ADMATE:广告价格:biddingPrice:" + ecpm);
                    // The bid price falls back to sortPrice when the network reports no eCPM. For
                    // example, with sortPrice 300, an ecpm of null or "" bids 300 and "450" bids
                    // 450. A fractional string such as "4.5" is rounded to the nearest integer.
                    int realPrice = sortPrice;
                    if (ecpm != null && !"".equals(ecpm)) {
                        // Math.round(double) returns a long, which is cast to int. A non-numeric
                        // eCPM string makes parseDouble throw NumberFormatException inside this
                        // callback, and then onBiddingSuccess is not called.
                        realPrice = (int) Math.round(Double.parseDouble(ecpm));
                    }
                    biddingListener.onBiddingSuccess(posId, realPrice, isBid, null);
                }

            }

            @Override
            public void onLoadFail(AdError error) {
                Log.i(TAG, "ADMATE:广告加载失败");

                // The failure reason is the code and message joined by one space; for example code
                // 3 with message "no fill" becomes "3 no fill".
                biddingListener.onBiddingFailed(posId, error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onRenderSuccess(ISplashAd ad) {
                Log.i(TAG, "ADMATE:广告渲染成功");

            }

            @Override
            public void onAdFail(ISplashAd ad, AdError error, int identifier) {
                // A render failure is only logged, and the bidding listener is not told about it.
                Log.i(TAG, "ADMATE:广告渲染失败");
            }
        }, 5000);
        // Starts the load asynchronously; the result comes back only through the listener above.
        // The last constructor argument, 5000, is passed to the SDK unchanged.
        splashAdLoader.loadAd();
    }


    /**
     * Does nothing if no splash ad has been stored. Otherwise it shows the ad in the container,
     * then forwards skip, click, exposure and close to listener under placementId. Countdown ticks
     * and time-over are only logged.
     */
    private void showFlash(String placementId, Context context, final FrameLayout container, final AdShowListener listener) {
        if (mISplashAd != null) {
            mISplashAd.showAd(container);
            mISplashAd.setInteractionListener(new SplashInteractionListener() {
                @Override
                public void onSkip() {
                    Log.i(TAG, "ADMATE:跳过回调");
                    if (listener != null) {
                        listener.onSkippedAd(placementId);
                    }
                }

                @Override
                public void onTimeOver() {
                    Log.i(TAG, "ADMATE:倒计时结束");
                }

                @Override
                public void onTick(long l) {
                    Log.i(TAG, "ADMATE:剩余时间，单位ms"+l);
                }

                @Override
                public void onAdClicked() {
                    Log.i(TAG, "ADMATE:点击回调");
                    if (listener != null) {
                        listener.onAdClicked(placementId);
                    }
                }

                @Override
                public void onAdExposure() {
                    Log.i(TAG, "ADMATE:曝光回调");
                    if (listener != null) {
                        listener.onAdExposure(placementId);
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "ADMATE:关闭回调");

                    // The loader is destroyed before listener.onAdClosed runs, so splashAdLoader
                    // still refers to a destroyed loader until the next biddingFlash.
                    if (splashAdLoader != null) {
                        splashAdLoader.destroy();
                    }

                    if (listener != null) {
                        listener.onAdClosed(placementId);
                    }
                }
            });
        }

    }

    /**
     * The cast below means context must be an Activity, or a ClassCastException is thrown before
     * any load starts. The slot is built with setIsClickToClose(true).
     */
    private void biddingInterstitial(String pid, final Context context, String posId, final AdBiddingListener biddingListener) {
        final MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(posId)
                .setIsClickToClose(true)
                .build();

        mInterstitialAdLoader = new InterstitialAdEventLoader((Activity) context, adSlot, new InterstitialAdLoadListener() {
            @Override
            public void onLoadSuccess(InterstitialAd ad) {
                Log.i(TAG, "ADMATE:广告加载成功");

                mInterstitialAd = ad;
                if (mInterstitialAd != null) {

                    String ecpm = mInterstitialAd.getData().getEcpm();
                    Log.i(TAG, "ADMATE:广告价格:biddingPrice:" + ecpm);
                    // Same price rule as biddingFlash: sortPrice unless the ad reports a non-empty
                    // eCPM, which is then rounded to the nearest integer.
                    int realPrice = sortPrice;
                    if (ecpm != null && !"".equals(ecpm)) {
                        realPrice = (int) Math.round(Double.parseDouble(ecpm));
                    }
                    biddingListener.onBiddingSuccess(posId, realPrice, isBid, null);

                }
            }

            @Override
            public void onLoadFail(AdError error) {
                Log.i(TAG, "ADMATE:广告加载失败");

                // Reports the failure as code and message joined by one space, the same as the
                // other formats.
                biddingListener.onBiddingFailed(posId, error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onRenderSuccess(InterstitialAd ad) {
                Log.i(TAG, "ADMATE:广告渲染成功");

            }

            @Override
            public void onAdFail(InterstitialAd ad, AdError error, int identifier) {
                Log.i(TAG, "ADMATE:广告渲染失败");

            }
        });
        mInterstitialAdLoader.loadAd();

    }

    /**
     * Does nothing if no interstitial has been stored. The ad is shown on context cast to
     * Activity, so the context passed to showAd must be an Activity.
     */
    private void showInterstitial(String placementId, Context context, final FrameLayout container, final AdShowListener listener) {
        if (mInterstitialAd != null) {
            mInterstitialAd.showAd((Activity) context);
            mInterstitialAd.setInteractionListener(new InteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.i(TAG, "ADMATE:点击回调");
                    if (listener != null) {
                        listener.onAdClicked(placementId);
                    }
                }

                @Override
                public void onAdExposure() {
                    Log.i(TAG, "ADMATE:曝光回调");
                    if (listener != null) {
                        listener.onAdExposure(placementId);
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "ADMATE:关闭回调");
                    // Destroys the loader kept by biddingInterstitial before notifying the caller
                    // of the close.
                    if (mInterstitialAdLoader != null) {
                        mInterstitialAdLoader.destroy();
                    }
                    if (listener != null) {
                        listener.onAdClosed(placementId);
                    }
                }
            });
        }


    }

    /**
     * Requests an auto-rendered banner of the given size with its close button visible. As with
     * the interstitial, context is cast to Activity.
     */
    private void biddingBanner(final String pid, final Context context, int adWidth, int adHeight, final String posId, final AdBiddingListener biddingListener) {
        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(posId)
                .setAutoRender(true)
                .setCloseButtonVisible(true)
                .setWidth(adWidth)
                .setHeight(adHeight)
                .build();

        bannerLoader = new BannerAdEventLoader((Activity) context, adSlot, new BannerAdLoadListener() {
            @Override
            public void onLoadSuccess(IBannerAd ad) {
                mBannerAd = ad;
                Log.i(TAG, "ADMATE:广告加载成功");
                if (mBannerAd != null) {
                    String ecpm = mBannerAd.getData().getEcpm();
                    Log.i(TAG, "ADMATE:广告价格:biddingPrice:" + ecpm);
                    // Same price rule as biddingFlash, applied to the banner's eCPM.
                    int realPrice = sortPrice;
                    if (ecpm != null && !"".equals(ecpm)) {
                        realPrice = (int) Math.round(Double.parseDouble(ecpm));
                    }
                    biddingListener.onBiddingSuccess(posId, realPrice, isBid, null);
                }
            }

            @Override
            public void onLoadFail(AdError error) {
                Log.i(TAG, "ADMATE:广告加载失败");
                biddingListener.onBiddingFailed(posId, error.getCode() + " " + error.getMessage());

            }

            @Override
            public void onRenderSuccess(IBannerAd ad) {
                Log.i(TAG, "ADMATE:广告渲染成功");

            }

            @Override
            public void onAdFail(IBannerAd ad, AdError error, int identifier) {
                // A render failure is only logged; bidding has already been reported by this
                // point.
                Log.i(TAG, "ADMATE:广告渲染失败");

            }
        });
        bannerLoader.loadAd();
    }

    /**
     * Does nothing if no banner has been stored. Unlike the splash and interstitial paths, the
     * interaction listener is attached before showAd puts the banner in the container.
     */
    private void showBanner(final String placementId, FrameLayout container, Context context, final AdShowListener listener) {
        if (mBannerAd != null) {
            mBannerAd.setInteractionListener(new InteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.i(TAG, "ADMATE:点击广告回调");
                    if (listener != null) {
                        listener.onAdClicked(placementId);
                    }
                }

                @Override
                public void onAdExposure() {
                    Log.i(TAG, "ADMATE:曝光回调");
                    if (listener != null) {
                        listener.onAdExposure(placementId);
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "ADMATE:关闭广告回调");
                    // Closing the banner destroys bannerLoader and then notifies the caller.
                    if (bannerLoader != null) {
                        bannerLoader.destroy();
                    }
                    if (listener != null) {
                        listener.onAdClosed(placementId);
                    }
                }
            });
            mBannerAd.showAd(container);
        }
    }

    /**
     * Requests a reward video with sound on. This loader takes a plain Context; showRewardVideo
     * still needs an Activity.
     */
    private void biddingRewardVideo(final String pid, final Context context, String posId, final AdBiddingListener biddingListener) {
        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(posId)
                .setVideoMute(false)
                .build();
        mRewardVideoLoader = new RewardVideoEventLoader(context, adSlot, new RewardAdLoadListener() {
            @Override
            public void onLoadSuccess(RewardVideoAd ad) {
                mRewardVideoAD = ad;
                Log.i(TAG, "ADMATE:广告加载成功");
                if (mRewardVideoAD != null) {
                    String ecpm = mRewardVideoAD.getData().getEcpm();
                    Log.i(TAG, "ADMATE:广告价格:biddingPrice:" + ecpm);
                    // Same price rule as biddingFlash, applied to the reward video's eCPM.
                    int realPrice = sortPrice;
                    if (ecpm != null && !"".equals(ecpm)) {
                        realPrice = (int) Math.round(Double.parseDouble(ecpm));
                    }
                    biddingListener.onBiddingSuccess(posId, realPrice, isBid, null);
                }

            }

            @Override
            public void onLoadFail(AdError error) {
                Log.i(TAG, "ADMATE:广告加载失败");
                biddingListener.onBiddingFailed(posId, error.getCode() + " " + error.getMessage());

            }

            @Override
            public void onRenderSuccess(RewardVideoAd ad) {
                Log.i(TAG, "ADMATE:广告渲染成功");

            }

            @Override
            public void onAdFail(RewardVideoAd ad, AdError error, int identifier) {
                Log.i(TAG, "ADMATE:广告渲染失败");
            }
        });
        mRewardVideoLoader.loadAd();
    }

    /**
     * Does nothing if no reward video has been stored. It shows the ad on the Activity, then
     * attaches an interaction listener (reward, click, exposure, close) and a media listener
     * (playback events).
     */
    private void showRewardVideo(String placementId, Context context, FrameLayout container, final AdShowListener listener) {
        if (mRewardVideoAD != null) {
            mRewardVideoAD.showAd((Activity) context);
            mRewardVideoAD.setInteractionListener(new RewardInteractionListener() {
                @Override
                public void onReward(Map<String, Object> map) {
                    Log.i(TAG, "ADMATE:奖励回调");
                    if (listener != null) {
                        listener.onRewardAdRewarded(placementId);
                    }
                }

                @Override
                public void onAdClicked() {
                    Log.i(TAG, "ADMATE:广告点击");
                    if (listener != null) {
                        listener.onAdClicked(placementId);
                    }
                }

                @Override
                public void onAdExposure() {
                    Log.i(TAG, "ADMATE:曝光回调");
                    if (listener != null) {
                        listener.onAdExposure(placementId);
                    }

                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "ADMATE:广告关闭");
                    // Destroys the reward loader before notifying the caller of the close.
                    if (mRewardVideoLoader != null) {
                        mRewardVideoLoader.destroy();
                    }

                    if (listener != null) {
                        listener.onAdClosed(placementId);
                    }

                }
            });
            // Maps playback to the caller's events: start to onRewardAdPlayStart, completion to
            // onRewardAdPlayEnd, error to onAdShowFailed, and skip to onSkippedAd. Load, pause and
            // resume are only logged.
            mRewardVideoAD.setMediaListener(new RewardAdMediaListener() {

                @Override
                public void onVideoLoaded() {
                    Log.i(TAG, "ADMATE:onVideoLoaded");
                }

                @Override
                public void onVideoStart() {
                    Log.i(TAG, "ADMATE:onVideoStart");
                    if (listener != null) {
                        listener.onRewardAdPlayStart(placementId);
                    }
                }

                @Override
                public void onVideoPause() {
                    Log.i(TAG, "ADMATE:onVideoPause");

                }

                @Override
                public void onVideoResume() {
                    Log.i(TAG, "ADMATE:onVideoResume");
                }

                @Override
                public void onVideoCompleted() {
                    Log.i(TAG, "ADMATE:onVideoCompleted");
                    if (listener != null) {
                        listener.onRewardAdPlayEnd(placementId);
                    }
                }


                @Override
                public void onVideoError() {
                    Log.i(TAG, "ADMATE:onVideoError");
                    if (listener != null) {
                        // Playback errors report a fixed message, not a code from the SDK.
                        listener.onAdShowFailed(placementId, "播放错误");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Log.i(TAG, "ADMATE:onSkippedVideo");
                    if (listener != null) {
                        listener.onSkippedAd(placementId);
                    }
                }
            });
        }

    }

    /**
     * Requests one feed ad with video autoplay on. Only the first item of the returned list is
     * used.
     */
    private void feedAd(final String pid, final Context context, int adWidth, int adHeight, final String posId, final AdBiddingListener biddingListener) {
        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(posId) // 广告位ID
                .setFetchCount(1)
                .setIsVideoAutoPlay(true)
                .build();
        recyclerAdLoader = new RecyclerMixAdEventLoader(context, adSlot, new RecyclerAdLoadListener() {
            @Override
            public void onLoadedSuccess(List<RecyclerAdData> list) {
                Log.i(TAG, "ADMATE:广告加载成功");
                // A null or empty list, or a null first element, leaves recyclerAdData null and
                // fires neither bidding callback.
                if (list != null && list.size() > 0) {
                    recyclerAdData = list.get(0);
                    if (recyclerAdData != null) {
                        String ecpm = recyclerAdData.getData().getEcpm();
                        Log.i(TAG, "ADMATE:广告价格:biddingPrice:" + ecpm);
                        // Same price rule as biddingFlash, applied to the feed item's eCPM.
                        int realPrice = sortPrice;
                        if (ecpm != null && !"".equals(ecpm)) {
                            realPrice = (int) Math.round(Double.parseDouble(ecpm));
                        }
                        biddingListener.onBiddingSuccess(posId, realPrice, isBid, null);
                    }
                }

            }

            @Override
            public void onLoadFail(AdError error) {
                Log.i(TAG, "ADMATE:广告加载失败");
                biddingListener.onBiddingFailed(posId, error.getCode() + " " + error.getMessage());

            }
        });
        recyclerAdLoader.loadAd();
    }

    /**
     * Does nothing if no feed item has been stored. It attaches a media listener and an
     * interaction listener, then asks the SDK to render. The ad reaches the screen only in
     * onRenderSuccess, so a render error leaves the container unchanged.
     */
    private void showFeedVideo(String placementId, Context context, final FrameLayout container, final AdShowListener listener) {
        if (recyclerAdData != null) {
            recyclerAdData.setExpressMediaListener(new ExpressMediaListener() {

                @Override
                public void onVideoLoaded() {
                    Log.i(TAG, "ADMATE:onVideoLoaded");
                }

                @Override
                public void onVideoStart() {
                    // Feed video playback reuses the reward-video callbacks onRewardAdPlayStart
                    // and onRewardAdPlayEnd.
                    Log.i(TAG, "ADMATE:onVideoStart");
                    if (listener != null) {
                        listener.onRewardAdPlayStart(placementId);
                    }
                }

                @Override
                public void onVideoPause() {
                    Log.i(TAG, "ADMATE:onVideoPause");

                }

                @Override
                public void onVideoCompleted() {
                    Log.i(TAG, "ADMATE:onVideoCompleted");
                    if (listener != null) {
                        listener.onRewardAdPlayEnd(placementId);
                    }
                }

                @Override
                public void onVideoError(int i, String s) {
                    Log.i(TAG, "ADMATE:onVideoError" + i + s);
                    if (listener != null) {
                        // Code and text are joined with no separator, so code 2 with text
                        // "timeout" is reported as "2timeout". onRenderError below does the same.
                        listener.onAdShowFailed(placementId, i + s);
                    }
                }

                @Override
                public void onVideoResume() {
                    Log.i(TAG, "ADMATE:onVideoResume");
                }
            });

            recyclerAdData.setExpressAdInteractionListener(new FeedExpressAdInteractionListener() {


                @Override
                public void onAdClicked() {
                    Log.i(TAG, "ADMATE:onAdClicked");
                    if (listener != null) {
                        listener.onAdClicked(placementId);
                    }
                }

                @Override
                public void onAdExposure() {
                    Log.i(TAG, "ADMATE:onAdExposure");
                    if (listener != null) {
                        listener.onAdExposure(placementId);
                    }
                }


                @Override
                public void onAdClosed() {
                    Log.i(TAG, "ADMATE:onAdClosed");
                    // Closing the feed ad destroys recyclerAdLoader before notifying the caller.
                    if (recyclerAdLoader != null) {
                        recyclerAdLoader.destroy();
                    }

                    if (listener != null) {
                        listener.onAdClosed(placementId);
                    }
                }

                @Override
                public void onRenderError(int i, String s) {
                    Log.i(TAG, "ADMATE:onRenderError" + i + s);
                    if (listener != null) {
                        listener.onAdShowFailed(placementId, i + s);
                    }

                }

                @Override
                public void onRenderSuccess() {
                    Log.i(TAG, "ADMATE:onRenderSuccess");
                    // Clears the container first so it ends up holding only the express view.
                    // Android's addView throws IllegalStateException if that view already has a
                    // parent.
                    container.removeAllViews();
                    container.addView(recyclerAdData.getExpressView());

                }
            });
            // Rendering needs the context cast to Activity. It finishes asynchronously, and the
            // result comes back through onRenderSuccess or onRenderError above.
            recyclerAdData.render((Activity) context);

        }

    }
}
