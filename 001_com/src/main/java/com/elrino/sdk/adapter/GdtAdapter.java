/*
 * Wraps the GDT ad SDK behind the AdNetworkAdapter contract so one adapter object handles a single
 * slot in a single ad format. The caller calls configure first, then initSDK, then fetchBid, which
 * builds the format's SDK ad object and starts loading it; the SDK's load callbacks report the
 * eCPM price or an error to an AdBiddingListener. loadAdBlocking hands back that same stored ad
 * object, and showAd displays it. Display events arriving later go to the AdShowListener saved by
 * showAd, which the callbacks created in fetchBid read through a shared field.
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
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Each private bidding method writes one ad field and one anonymous SDK listener, and showAd and
 * loadAdBlocking read the same field, so a given instance works for only the one format stored in
 * adFormat.
 */
final public class GdtAdapter implements AdNetworkAdapter {

    private static final String TAG = "AdNetworkAdapter";

    private String adNetworkId;
    private String slotId;
    private AdFormat adFormat;
    /**
     * Stored by configure and only handed back through getSortPrice; this class never compares it
     * with the eCPM it reports.
     */
    private int sortPrice;
    /**
     * Not interpreted here: each onBiddingSuccess call forwards it unchanged next to the price.
     */
    private int isBid;
    // 以下四个变量在一个adapter对象中，只有其中一个会被初始化
    private SplashAD splashAD; //开屏
    private UnifiedInterstitialAD interstitialAD; //插屏
    private UnifiedBannerView bannerView;    //banner
    private RewardVideoAD rewardVideoAD; //激励视频
    /**
     * Stays null until showAd runs, so every display callback checks it first, and events that
     * fire before showAd are logged but reach no listener.
     */
    private AdShowListener mListener;

    @Override
    public String getNetworkName() {
        return this.adNetworkId;
    }

    @Override
    public String getAdId() {
        return this.slotId;
    }

    @Override
    public void configure(Context context, String adNetworkId, String slotId, AdFormat adFormat, int sortPrice, int isBid) {
        // The network name is the fixed string "GDT", and getNetworkName returns it.
        this.adNetworkId = "GDT";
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
    public void initSDK(Context context, boolean isDebug, InitListener initListener) {
        // Called before GDTAdSdk is initialised, so the SDK's single-process setting is in place
        // before start.
        MultiProcessFlag.setMultiProcess(false);
        // Initialisation is split into initWithoutStart and start; the InitListener learns the
        // result only later, from the OnStartListener callbacks.
        GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.i(TAG, "GDT:" + "initSDK, onStartSuccess:");
                initListener.onSuccess();
            }

            @Override
            public void onStartFailed(Exception e) {
                Log.e(TAG, "GDT:" + "initSDK, gdt onStartFailed:", e);
                // The failure text ends with the exception's toString, so the caller gets the
                // exception type and message in one string.
                initListener.onFail("initSDK, gdt onStartFailed:" + e);
            }
        });
    }

    @Override
    public void fetchBid(String appid, Context context, int timeout, int floorprice, AdBiddingListener biddingListener, Map<String, Object> transmitParams) {
        // adFormat must already be set by configure, since a switch on a null enum throws
        // NullPointerException; formats not listed start no load and never call biddingListener.
        switch (adFormat) {
            case FLASH:
                biddingFlash(appid, context, slotId, biddingListener);
                break;
            case INTERSTITIAL:
                biddingInterstitial(appid, context, slotId, biddingListener);
                break;
            case BANNER:
                biddingBanner(appid, context, slotId, biddingListener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(appid, context, slotId, biddingListener);
                break;
            default:
                break;
        }
    }

    @Override
    public Object loadAdBlocking(Context context) throws Exception {
        // Pauses the calling thread for 50 ms, then returns the ad object that fetchBid stored for
        // this format; it is null if fetchBid was never called, and an InterruptedException from
        // the sleep goes to the caller.
        Thread.sleep(50);
        switch (adFormat) {
            case FLASH:
                return splashAD;
            case INTERSTITIAL:
                return interstitialAD;
            case BANNER:
                return bannerView;
            case REWARD_VIDEO:
                return rewardVideoAD;
            default:
                return null;
        }
    }

    @Override
    public void showAd(String appid, Context context, FrameLayout frameLayout, Object nativeAd, AdShowListener listener, String placement) {
        // Stored before the ad is shown so the exposure, click and close callbacks made while the
        // ad is on screen find the listener.
        mListener = listener;
        switch (adFormat) {
            case FLASH:
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", appid, getNetworkName(), adFormat));
                // Uses the SplashAD loaded by fetchAdOnly in biddingFlash, so fetchBid must have
                // run and loaded successfully before this call.
                splashAD.showAd(frameLayout);
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end, eCPM: %d, extra info: %s", appid, getNetworkName(), adFormat, splashAD.getECPM(), splashAD.getExtraInfo()));
                break;
            case INTERSTITIAL:
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", appid, getNetworkName(), adFormat));
                // context must be an Activity here; any other Context fails the cast with
                // ClassCastException.
                interstitialAD.showFullScreenAD((Activity) context);
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end, eCPM: %d, extra info: %s", appid, getNetworkName(), adFormat, interstitialAD.getECPM(), interstitialAD.getExtraInfo()));
                break;
            case BANNER:
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", appid, getNetworkName(), adFormat));
                // Clearing the container first leaves the banner as its only child.
                frameLayout.removeAllViews();
                frameLayout.addView(bannerView);
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end, eCPM: %d, extra info: %s", appid, getNetworkName(), adFormat, bannerView.getECPM(), bannerView.getExtraInfo()));
                break;
            case REWARD_VIDEO:
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", appid, getNetworkName(), adFormat));
                // The reward video needs no container, unlike the splash and banner cases.
                rewardVideoAD.showAD();
                Log.i(TAG, "GDT:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end, eCPM: %d, extra info: %s", appid, getNetworkName(), adFormat, rewardVideoAD.getECPM(), rewardVideoAD.getExtraInfo()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the SplashAD and only fetches it, without showing it; the result reaches
     * mBiddingListener through onADLoaded (success with price) or onNoAD (failure).
     */
    private void biddingFlash(String appid, Context context, String slotId, AdBiddingListener mBiddingListener) {
        // The Activity cast means fetchBid for a splash slot also needs an Activity context.
        splashAD = new SplashAD((Activity) context, slotId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                Log.e(TAG, "GDT:广告关闭");
                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onNoAD: %s", appid, adError.getErrorMsg()));
                // Only the error message is forwarded here, without the error code that the banner
                // and reward paths add.
                mBiddingListener.onBiddingFailed(slotId, adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {
                Log.e(TAG, "GDT:广告展示成功");
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "GDT:" + "广告曝光成功" + String.format("pid: %s, load ad onADExposure", appid));

                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
            }

            @Override
            public void onADLoaded(long l) {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADReceive", appid));
                // Reads the price from the splashAD field; this works because the field is
                // assigned before fetchAdOnly starts the load.
                int price = splashAD.getECPM();
                Log.i(TAG, "GDT:" + String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appid, price, splashAD.getExtraInfo()));
                // The eCPM and the SDK's extra info go to the bidder as they are, together with
                // isBid from configure.
                mBiddingListener.onBiddingSuccess(slotId, price, isBid, splashAD.getExtraInfo());
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADClicked", appid));
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onADTick(long l) {

            }
        });
        // Called after the assignment so that every callback sees a non-null splashAD.
        splashAD.fetchAdOnly();
    }

    /**
     * Same flow as the splash path, except that loadFullScreenAD starts the load and onADReceive
     * reports the price.
     */
    private void biddingInterstitial(String appid, Context context, String slotId, AdBiddingListener mBiddingListener) {
        interstitialAD = new UnifiedInterstitialAD((Activity) context, slotId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADReceive", appid));
                int price = interstitialAD.getECPM();
                Log.i(TAG, "GDT:" + "广告价格：" + price);
                Log.i(TAG, "GDT:" + String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appid, price, interstitialAD.getExtraInfo()));
                // Reports success as soon as the ad is received, without waiting for
                // onVideoCached.
                mBiddingListener.onBiddingSuccess(slotId, price, isBid, interstitialAD.getExtraInfo());
            }

            @Override
            public void onVideoCached() {
                Log.i(TAG, "GDT:" + "缓存完成");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onNoAD: %s", appid, adError.getErrorMsg()));
                mBiddingListener.onBiddingFailed(slotId, adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                Log.i(TAG, "GDT:" + "广告展开成功");
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "GDT:" + "广告曝光成功" + String.format("pid: %s, load ad onADExposure", appid));
                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADClicked", appid));
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "GDT:" + "广告关闭");
                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onRenderSuccess() {
                Log.i(TAG, "GDT:" + "广告渲染成功");
            }

            @Override
            public void onRenderFail() {
                Log.i(TAG, "GDT:" + "广告渲染失败");

                // A render failure happens during display, so it goes to the show listener and not
                // to the bidding listener.
                if (mListener != null) {
                    mListener.onAdShowFailed(slotId, "广告渲染失败");
                }
            }
        });
        // Started only after interstitialAD is assigned, because onADReceive reads the field.
        interstitialAD.loadFullScreenAD();
    }

    /**
     * Builds the banner view, which showAd later adds to a container; the load starts with loadAD.
     */
    private void biddingBanner(String appid, Context context, String slotId, AdBiddingListener mBiddingListener) {
        bannerView = new UnifiedBannerView((Activity) context, slotId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // The code and message are joined with no separator, so code 5004 with message "no
                // ad" gives "5004no ad".
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onNoAD: %s", appid, adError.getErrorCode() + adError.getErrorMsg()));
                mBiddingListener.onBiddingFailed(slotId, adError.getErrorCode() + adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADReceive", appid));
                int price = bannerView.getECPM();
                Log.i(TAG, "GDT:" + "广告价格：" + price);
                Log.i(TAG, "GDT:" + String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appid, price, bannerView.getExtraInfo()));
                // The price comes from bannerView, which is assigned before loadAD, so it is
                // non-null here.
                mBiddingListener.onBiddingSuccess(slotId, price, isBid, bannerView.getExtraInfo());
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADExposure：广告曝光", appid));
                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADClosed", appid));
                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADClicked", appid));
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADLeftApplication", appid));
            }
        });
        bannerView.loadAD();
    }

    /**
     * Unlike the other formats it takes any Context; onError can report to both listeners.
     */
    private void biddingRewardVideo(String appid, Context context, String slotId, AdBiddingListener mBiddingListener) {
        rewardVideoAD = new RewardVideoAD(context, slotId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.i(TAG, "GDT:" + String.format("pid: %s, load ad onADReceive", appid));
                // A loaded ad that the SDK marks invalid is reported as a failure with the text
                // "not valid", and the method returns before reading any price.
                boolean isValid = rewardVideoAD.isValid();
                Log.i(TAG, "GDT:" + String.format("pid: %s, reward video is valid: %s", appid, isValid));
                if (!isValid) {
                    Log.i(TAG, "GDT:" + String.format("pid: %s, no valid ad", appid));
                    mBiddingListener.onBiddingFailed(slotId, "not valid");
                    return;
                }
                int price = rewardVideoAD.getECPM();
                Log.i(TAG, "GDT:" + "广告价格：" + price);
                Log.i(TAG, "GDT:" + String.format("pid: %s, onADReceive, eCPM: %d, extra info: %s", appid, price, rewardVideoAD.getExtraInfo()));
                mBiddingListener.onBiddingSuccess(slotId, price, isBid, rewardVideoAD.getExtraInfo());
            }

            @Override
            public void onVideoCached() {
                Log.i(TAG, "GDT:" + "广告缓存成功");
            }

            @Override
            public void onADShow() {
                if (mListener != null) {
                    // onADShow marks the start of playback, and onVideoComplete marks the end.
                    mListener.onRewardAdPlayStart(slotId);
                }
                Log.i(TAG, "GDT:onADShow");
            }

            @Override
            public void onADExpose() {
                if (mListener != null) {
                    mListener.onAdExposure(slotId);
                }
                Log.i(TAG, "GDT:" + "广告曝光成功");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (mListener != null) {
                    // The reward map the SDK passes in is not read; only the slot id is forwarded.
                    mListener.onRewardAdRewarded(slotId);
                }
                Log.i(TAG, "GDT:onReward");
            }

            @Override
            public void onADClick() {
                if (mListener != null) {
                    mListener.onAdClicked(slotId);
                }
                Log.i(TAG, "GDT:onADClick");
            }

            @Override
            public void onVideoComplete() {
                if (mListener != null) {
                    mListener.onRewardAdPlayEnd(slotId);
                }
                Log.i(TAG, "GDT:onVideoComplete");
            }

            @Override
            public void onADClose() {
                if (mListener != null) {
                    mListener.onAdClosed(slotId);
                }
                Log.i(TAG, "GDT:onADClose");
            }

            @Override
            public void onError(AdError adError) {
                // The bidding listener is told of the error even if onBiddingSuccess already ran
                // for this ad, and the show listener is told too if showAd has stored one.
                mBiddingListener.onBiddingFailed(slotId, adError.getErrorCode() + adError.getErrorMsg());
                if (mListener != null) {
                    mListener.onAdShowFailed(slotId, adError.getErrorCode() + adError.getErrorMsg());
                }
                Log.i(TAG, "GDT:onError" + adError.getErrorCode() + adError.getErrorMsg());
            }
        });
        // Started after rewardVideoAD is assigned, since onADLoad calls isValid and getECPM on
        // that field.
        rewardVideoAD.loadAD();
    }
}
