/*
 * Adapts the Sigmob SDK to the AdNetworkAdapter contract for splash, interstitial, native feed and
 * rewarded video ads. configure must run first because it fixes the format, slot id, fallback
 * price and bidding flag. initSDK then sets up the shared WindAds instance and reports only the
 * start result to the InitListener. fetchBid builds and loads one SDK ad object for the configured
 * format, keeps it in a field, and reports its eCPM or the fallback price through the
 * AdBiddingListener. loadAdBlocking hands that stored object back, and showAd displays it; for
 * splash, interstitial and reward the AdShowListener is kept in mListener so later SDK events can
 * be forwarded, while the native path passes it straight to the view's event callbacks.
 */
package com.elrino.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.elrino.sdk.constant.NativeAdRender;
import com.sigmob.windad.OnInitializationListener;
import com.sigmob.windad.OnStartListener;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one slot in one format. The SDK ad objects below are overwritten on each
 * fetchBid, so a newer bid replaces the object an earlier fetch left for loadAdBlocking and
 * showAd.
 */
public class SigMobAdapter implements AdNetworkAdapter {
    private static final String TAG = "AdNetworkAdapter";
    /**
     * Set by configure and read by the switches in fetchBid, loadAdBlocking and showAd; switching
     * on a null enum throws NullPointerException, so configure must come before any of them.
     */
    private AdFormat adFormat;
    private String adNetworkId;
    private String slotId;
    /**
     * Fallback price taken from configure's cacheType argument. It is used as the bid whenever the
     * SDK returns a null or empty eCPM string, and getSortPrice also returns it.
     */
    private int sortPrice;
    private AdShowListener mListener;//广告展示回调
    /**
     * Latest splash ad built by biddingFlash. Its own listener reads it back for the eCPM and
     * destroys it on close.
     */
    private WindSplashAD mWindSplashAD;
    /**
     * Latest interstitial built by biddingInterstitial. The field shares its name with the SDK
     * class, so in expressions the simple name resolves to this field, while `new
     * WindNewInterstitialAd(...)` still names the type.
     */
    private WindNewInterstitialAd WindNewInterstitialAd;
    /**
     * Latest rewarded video built by biddingRewardVideo; its close callback destroys it.
     */
    private WindRewardVideoAd windRewardedVideoAd;
    /**
     * Passed unchanged as the third argument of every onBiddingSuccess call.
     */
    private int isBid;//是否bidding
    /**
     * Native loader created by the first feedAd call and reused afterwards, unlike the other
     * formats, which build a new object on each fetch.
     */
    private WindNativeUnifiedAd windNativeAd;
    /**
     * Entries from the latest native load; showFeedVideo renders only the first.
     */
    private List<WindNativeAdData> nativeAdDataList;

    /**
     * Returns "SIGMOB" once configure has run, and null before.
     */
    @Override
    public String getNetworkName() {
        return adNetworkId;
    }

    @Override
    public String getAdId() {
        return slotId;
    }

    @Override
    public void configure(Context context, String parameters, String adUnitId, AdFormat adFormat, int cacheType, int isNeedBidding) {
        this.adNetworkId = "SIGMOB";
        this.slotId = adUnitId;
        this.adFormat = adFormat;
        this.sortPrice = cacheType;
        this.isBid = isNeedBidding;
    }

    @Override
    public int getSortPrice() {
        return sortPrice;
    }

    @Override
    public void initSDK(Context context, boolean debug, InitListener listener) {
        WindAds ads = WindAds.sharedAds();
        WindAdOptions options = new WindAdOptions("YOUR_SIGMOB_APP_ID", "YOUR_SIGMOB_APP_KEY");
        // OAID 证书从 assets 中读取，文件命名为 包名.cert.pem
        String oaidCert = loadOaidCertPem(context);
        // The certificate is set on WindAds before init is called. loadOaidCertPem yields an empty
        // string when the asset is missing or unreadable, and that empty string is what gets set.
        WindAds.setOAIDCertPem(oaidCert);
        // User age, consent and recommendation flags are fixed values here and are not taken from
        // the caller.
        ads.setUserAge(18);
        ads.setAdult(true);
        //开启个性化推荐
        ads.setPersonalizedAdvertisingOn(true);
        ads.setSensorStatus(true);
        ads.setIsAgeRestrictedUser(2);
        //GDPR 同意状态
        ads.setUserGDPRConsentStatus(1);

        //设置自定义隐私合规配置类，动态控制SDK对应获取权限
        String[] opArray = getNetworkOperator(context);
        // The operator lookup ran once, before this controller was built, and the anonymous class
        // captures that array, so later SIM changes are not seen. opArray is either null or holds
        // exactly two entries, code then name, which is why index 1 is valid whenever the array is
        // non-empty.
        options.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }
            @Override
            public Location getLocation() {
                return null;
            }
            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }
            @Override
            public String getAndroidId() {
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public String getDevImei() {
                return null;
            }

            @Override
            public boolean isCanUseOaid() {
                return true;
            }

            @Override
            public String getDevOaid() {
                return null;
            }

            @Override
            public List<PackageInfo> getInstallPackageInfoList() {
                return new ArrayList<>();
            }

            @Override
            public boolean isCanUseSimOperator() {
                return true;
            }

            @Override
            public String getDevSimOperatorCode() {
                // Null when no TelephonyManager was available; otherwise the MCC+MNC string from
                // getSimOperator or getNetworkOperator, which can be empty.
                return opArray == null || opArray.length == 0 ? null : opArray[0];

            }

            @Override
            public String getDevSimOperatorName() {
                // Always the operator name from getNetworkOperatorName, the second array entry.
                return opArray == null || opArray.length == 0 ? null : opArray[1];
            }

            @Override
            public boolean isCanUseAppList() {
                return true;
            }

        });
        // The init outcome is only logged; the caller is notified from the start callbacks below
        // instead.
        ads.init(context, options, new OnInitializationListener() {
            @Override
            public void onInitializationSuccess() {
                Log.i(TAG,"sigmob:初始化成功");
            }

            @Override
            public void onInitializationFail(String message) {
                Log.i(TAG,"sigmob:初始化失败："+message);
            }
        });
        // start is requested right after init without waiting for the init callback.
        // onStartSuccess and onStartFail are the only paths that complete the InitListener.
        ads.start(new OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.i(TAG,"sigmob:启动成功");
                listener.onSuccess();
            }

            @Override
            public void onStartFail(String message) {
                Log.i(TAG,"sigmob:启动失败:" + message);
                listener.onFail(message);
            }
        });

        // Debug mode is set after init and start have already been requested.
        ads.setDebugEnable(debug);
    }

    @Override
    public void fetchBid(String adId, Context context, int width, int height, AdBiddingListener biddingListener, Map<String, Object> localInfo) {
        switch (adFormat){
            case FLASH:
                biddingFlash(adId,context,width,height,slotId, biddingListener);
                break;
            case INTERSTITIAL:
                biddingInterstitial(adId,context,slotId, biddingListener);
                break;
            case FLOW:
                // Native feed ads go through feedAd, which also reports a bid price.
                feedAd(adId,context,width,height,slotId, biddingListener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(adId,context,slotId, biddingListener);
                break;
            default:
                break;
        }


    }


    @Override
    public Object loadAdBlocking(Context context) throws Exception {
        Thread.sleep(50);

        switch (adFormat){
            case FLASH:
                return mWindSplashAD;
            case INTERSTITIAL:
                return WindNewInterstitialAd;
            case FLOW:
                return windNativeAd;
            case REWARD_VIDEO:
                return windRewardedVideoAd;
            default:
                break;
        }

        return null;
    }

    /**
     * Builds a new splash for posId, replacing any earlier one in mWindSplashAD, and loads it. The
     * load outcome goes to biddingListener. Display events go to mListener, which is set only when
     * showFlash runs, so the null checks drop any event that arrives before that.
     */
    private void biddingFlash(String adId, Context context, int width, int height,String posId,  AdBiddingListener biddingListener) {
        WindSplashAdRequest request = new WindSplashAdRequest(posId, null, null);
        request.setDisableAutoHideAd(true);
        /**
         * 广告拉取超时设置
         */
        request.setFetchDelay(5);

        // The callbacks read mWindSplashAD, so the field is assigned here before loadAd is called
        // below.
        mWindSplashAD = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                Log.i(TAG, "sigmob:" + "onSplashAdLoadSuccess:开屏广告成功加载");
                String biddingPrice = mWindSplashAD.getEcpm();
                Log.i(TAG, "sigmob:" + "广告价格:biddingPrice:" + biddingPrice);
                // Price rule used by all four formats: a non-empty eCPM string must parse as an
                // integer, so "350" gives 350, while null or "" falls back to sortPrice. A
                // non-integer such as "3.5" makes Integer.parseInt throw inside this callback, and
                // onBiddingSuccess is then not reached.
                int price = !TextUtils.isEmpty(biddingPrice) ? Integer.parseInt(biddingPrice) : sortPrice;
                biddingListener.onBiddingSuccess(posId, price, isBid, null);
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
                Log.i(TAG, "sigmob:" + "onSplashAdLoadFail:开屏广告加载失败");
                biddingListener.onBiddingFailed(posId, "新插屏广告数据返回失败" + windAdError.getErrorCode() + windAdError.getMessage());
            }

            @Override
            public void onSplashAdShow(String placementId) {
                Log.i(TAG, "sigmob:" + "onSplashAdShow:开屏广告成功展示");
                if(mListener != null){
                    mListener.onAdExposure(posId);
                }
            }

            @Override
            public void onSplashAdClick(String placementId) {
                Log.i(TAG, "sigmob:" + "onSplashAdClick:开屏广告点击");
                if(mListener != null){
                    mListener.onAdClicked(posId);
                }
            }

            @Override
            public void onSplashAdClose(String placementId) {
                Log.i(TAG, "sigmob:" + "onSplashAdClose:开屏广告关闭");
                //广告销毁
                if (mWindSplashAD != null) {
                    mWindSplashAD.destroy();
                }
                // The splash has already been destroyed when onAdClosed runs, so showing another
                // splash takes a new fetchBid.
                if(mListener != null){
                    mListener.onAdClosed(posId);
                }

            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String placementId) {
                Log.i(TAG, "sigmob:" + "onSplashAdShowError:开屏广告展示失败");
                if(mListener != null){
                    mListener.onAdShowFailed(posId, "开屏广告展示失败" + windAdError.getErrorCode()+ windAdError.getMessage());
                }
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                // Skip is forwarded as its own event, without logging or destroying the ad; only
                // onSplashAdClose destroys it.
                if(mListener != null){
                    mListener.onSkippedAd(posId);
                }
            }
        });
        mWindSplashAD.loadAd();
    }

    /**
     * Builds a fresh interstitial with an empty options map and loads it. The SDK reports two
     * stages: pre-load success only logs, and load success carries the bid. Pre-load failure and
     * load error each report a failed bid on their own.
     */
    private void biddingInterstitial(String adId, Context context,String posId,  AdBiddingListener biddingListener) {
        HashMap<String, Object> options = new HashMap<>();
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(posId, null, options);
        WindNewInterstitialAd = new WindNewInterstitialAd(request);
        WindNewInterstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                Log.i(TAG, "sigmob:" + "onInterstitialAdPreLoadSuccess:新插屏广告数据返回成功");
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                biddingListener.onBiddingFailed(posId, "新插屏广告数据返回失败");
                Log.i(TAG, "sigmob:" + "onInterstitialAdPreLoadFail:新插屏广告数据返回失败");
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                Log.i(TAG, "sigmob:" + "onInterstitialAdLoadSuccess:新插屏广告缓存加载成功,可以播放");
                // The bid is reported only at this stage, once the ad is cached and playable, not
                // at pre-load success.
                String biddingPrice = WindNewInterstitialAd.getEcpm();
                Log.i(TAG, "sigmob:" + "广告价格:biddingPrice:" + biddingPrice);
                int price = !TextUtils.isEmpty(biddingPrice) ? Integer.parseInt(biddingPrice) : sortPrice;
                biddingListener.onBiddingSuccess(posId, price, isBid, null);

            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                Log.i(TAG, "sigmob:" + "onInterstitialAdShow:新插屏广告播放开始");
                if(mListener != null){
                    mListener.onAdExposure(posId);
                }

            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                Log.i(TAG, "sigmob:" + "onInterstitialAdShow:新插屏广告点击事件监听");
                if(mListener != null){
                    mListener.onAdClicked(posId);
                }

            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                Log.i(TAG, "sigmob:" + "onInterstitialAdClosed:新插屏广告关闭");
                if(mListener != null){
                    mListener.onAdClosed(posId);
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
                biddingListener.onBiddingFailed(posId, "新插屏广告加载错误:"+windAdError.getErrorCode()+ windAdError.getMessage());
                Log.i(TAG, "sigmob:" + "onInterstitialAdLoadError:新插屏广告加载错误");
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
                Log.i(TAG, "sigmob:" + "onInterstitialAdShowError:新插屏广告播放错误");
                if(mListener != null){
                    mListener.onAdShowFailed(posId, windAdError.getErrorCode()+ windAdError.getMessage());
                }
            }
        });

        if (WindNewInterstitialAd != null) {
            WindNewInterstitialAd.loadAd();
        }
    }

    /**
     * Follows the interstitial pattern: a new WindRewardVideoAd replaces the field, pre-load
     * failure and load error fail the bid, and load success reports the price. Play, click,
     * reward, close and error events reach mListener only after showRewardVideo has set it.
     */
    private void biddingRewardVideo(String adId, Context context,String posId, AdBiddingListener biddingListener) {
        WindRewardAdRequest request = new WindRewardAdRequest(posId, null, null);
        windRewardedVideoAd = new WindRewardVideoAd(request);
        windRewardedVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdPreLoadSuccess:激励视频广告数据返回成功");
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdPreLoadFail:激励视频广告数据返回失败:placementId:" + placementId);
                biddingListener.onBiddingFailed(posId, "激励视频广告数据返回失败");
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdLoadSuccess:激励视频广告缓存加载成功,可以播放");
                String biddingPrice = windRewardedVideoAd.getEcpm();
                Log.i(TAG, "sigmob:" + "广告价格:biddingPrice:" + biddingPrice);
                int price = !TextUtils.isEmpty(biddingPrice) ? Integer.parseInt(biddingPrice) : sortPrice;
                biddingListener.onBiddingSuccess(posId, price, isBid, null);
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdPlayStart:激励视频广告播放开始");
                if(mListener != null){
                    mListener.onRewardAdPlayStart(posId);
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdPlayEnd:激励视频广告播放结束");
                if(mListener != null){
                    mListener.onRewardAdPlayEnd(posId);
                }
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdClicked:激励视频广告CTA点击事件监听");
                if(mListener != null){
                    mListener.onAdClicked(posId);
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                // Only a reward the SDK marks as earned is forwarded; otherwise the listener hears
                // nothing for this event.
                if (windRewardInfo.isReward()) {
                    Log.i(TAG,  "sigmob:" + "onRewardAdRewarded:激励视频广告完整播放，给予奖励");
                    if(mListener != null){
                        mListener.onRewardAdRewarded(posId);
                    }
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdClosed:激激励视频广告关闭");
                // As with the splash, the video is destroyed before onAdClosed, so showing again
                // takes a new fetchBid.
                if (windRewardedVideoAd != null) {
                    windRewardedVideoAd.destroy();
                }
                if(mListener != null){
                    mListener.onAdClosed(posId);
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                Log.i(TAG,  "sigmob:" + "onRewardAdLoadError:激励视频广告加载错误 placementId:" + placementId);
                // The failure text here is fixed and does not carry the SDK error code or message.
                biddingListener.onBiddingFailed(posId, "激励视频广告加载错误");
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                Log.i(TAG, "sigmob:" + "onRewardAdPlayError:激励视频广告播放错误 placementId:" + placementId);
                if(mListener != null){
                    mListener.onAdShowFailed(posId, windAdError.getErrorCode()+ windAdError.getMessage());
                }
            }


        });

        if (windRewardedVideoAd != null) {
            windRewardedVideoAd.loadAd();
        }
    }


    /**
     * The loader is created on the first call with that call's posId and reused afterwards, so
     * later calls still load the first placement. Each call replaces the load listener, so only
     * the latest biddingListener hears results.
     */
    private void feedAd(String adId, Context context, int width, int height,String posId, AdBiddingListener biddingListener) {
        HashMap<String, Object> options = new HashMap<>();
        if (windNativeAd == null) {
            windNativeAd = new WindNativeUnifiedAd(new WindNativeAdRequest(posId, null, 1, options));
        }
        // The listener is set before loadAd so that this call's biddingListener receives this
        // load's result.
        windNativeAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdError(WindAdError error, String placementId) {
                Log.i(TAG, "sigmob:" + "onAdError:" + error.toString() + ":" + placementId);
                biddingListener.onBiddingFailed(posId, "广告加载错误"+error.getErrorCode()+ error.getMessage());
            }

            @Override
            public void onAdLoad(List<WindNativeAdData> nativeAdDataList, String placementId) {
                Log.i(TAG, "sigmob:" + "onAdLoad:" + placementId);
                // SigMobAdapter.this is needed because the callback parameter has the same name as
                // the field; this stored list is what showFeedVideo renders.
                SigMobAdapter.this.nativeAdDataList = nativeAdDataList;
                // The price is read from the loader, not from an individual ad entry.
                String biddingPrice = windNativeAd.getEcpm();
                Log.i(TAG, "sigmob:" + "广告价格:biddingPrice:" + biddingPrice);
                int price = !TextUtils.isEmpty(biddingPrice) ? Integer.parseInt(biddingPrice) : sortPrice;
                biddingListener.onBiddingSuccess(posId, price, isBid, null);
            }
        });

        windNativeAd.loadAd();
    }

    @Override
    public void showAd(String adId, Context context, FrameLayout container, Object rawAd, AdShowListener listener,String posId) {
        switch (adFormat){
            case FLASH:
                Log.i(TAG,"sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",adId, getNetworkName(), adFormat));
                showFlash(posId, context, container, listener);
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", adId,  getNetworkName(), adFormat));
                break;
            case INTERSTITIAL:
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", adId, getNetworkName(), adFormat));
                showInterstitial(posId, context,container,listener);
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", adId,  getNetworkName(), adFormat));
                break;
            case FLOW:
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", adId, getNetworkName(), adFormat));
                showFeedVideo(posId, context,container,listener);
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", adId,  getNetworkName(), adFormat));
                break;
            case REWARD_VIDEO:
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start", adId, getNetworkName(), adFormat));
                showRewardVideo(posId, context,container,listener);
                Log.i(TAG, "sigmob:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end", adId,  getNetworkName(), adFormat));
                break;
            default:
                break;
        }

    }

    /**
     * Stores the listener first so the splash callbacks can forward to it, then shows into
     * container only if the ad exists and is ready; otherwise it returns with no listener call.
     */
    private void showFlash(String adId,Context context, FrameLayout container,AdShowListener listener) {
        mListener = listener;
        if ((mWindSplashAD != null) && (mWindSplashAD.isReady())) {
            mWindSplashAD.show(container);
        }
    }

    private void showInterstitial(String adId,Context context, FrameLayout container,AdShowListener listener){
        // Any exception from isReady or show is caught and printed, so the caller gets no failure
        // callback in that case; an ad that is missing or not ready also produces no callback.
        mListener = listener;
        try {
            if (this.WindNewInterstitialAd != null && this.WindNewInterstitialAd.isReady()) {
                HashMap<String,String> options = new HashMap<>();
                WindNewInterstitialAd.show(options);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The listener is stored before the readiness check; a missing or unready video is only logged
     * and skipped, with no listener call.
     */
    private void showRewardVideo(String adId,Context context, FrameLayout container,AdShowListener listener) {
        mListener = listener;
        HashMap<String,String> options = new HashMap<>();
        if(windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
            windRewardedVideoAd.show(options);
        }else{
            Log.i(TAG,"------Ad is not Ready------");
        }
    }
    /**
     * Renders the first stored native entry through NativeAdRender and swaps it into container.
     * The listener is used directly by the view's event callbacks and is not stored in mListener.
     * With no stored entries nothing happens. context must be an Activity because of the dislike
     * cast below.
     */
    private void showFeedVideo(String adId,Context context, FrameLayout container,AdShowListener listener) {
        if (nativeAdDataList != null && !nativeAdDataList.isEmpty()) {
            WindNativeAdData adData = nativeAdDataList.get(0);
            // Exposure and click are forwarded to the listener; detail, error and all video events
            // are only logged.
            View mAdView = new NativeAdRender().getNativeAdView(context, adData, new NativeADEventListener() {
                @Override
                public void onAdExposed() {
                    Log.d(TAG, "sigmob:" + "广告曝光成功");
                    if(listener != null){
                        listener.onAdExposure(adId);
                    }
                }

                @Override
                public void onAdClicked() {
                    Log.d(TAG, "sigmob:" + "onAdClicked: ");
                    if(listener != null){
                        listener.onAdClicked(adId);
                    }
                }

                @Override
                public void onAdDetailShow() {
                    Log.d(TAG, "sigmob:" + "onAdDetailShow: ");
                }

                @Override
                public void onAdDetailDismiss() {
                    Log.d(TAG, "sigmob:" + "onAdDetailDismiss: ");
                }

                @Override
                public void onAdError(WindAdError error) {
                    Log.d(TAG, "sigmob:" + "onAdError error code :" + error.toString());
                }
            }, new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {
                    Log.d(TAG, "sigmob:" + "----------onVideoLoad----------");
                }

                @Override
                public void onVideoError(WindAdError error) {
                    Log.d(TAG, "sigmob:" + "----------onVideoError----------:" + error.toString());
                }

                @Override
                public void onVideoStart() {
                    Log.d(TAG, "sigmob:" + "----------onVideoStart----------");
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "sigmob:" + "----------onVideoPause----------");
                }

                @Override
                public void onVideoResume() {
                    Log.d(TAG, "sigmob:" + "----------onVideoResume----------");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(TAG, "sigmob:" + "----------onVideoCompleted----------");
                }
            });

            // The cast throws ClassCastException for a context that is not an Activity, such as an
            // application context.
            adData.setDislikeInteractionCallback((Activity) context, new WindNativeAdData.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    Log.d(TAG, "sigmob:" + "onShow");
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Log.d(TAG, "sigmob:" + "onSelected: " + position + ":" + value + ":" + enforce);
                    // Picking a dislike reason clears the whole container, removing the ad view
                    // and anything else in it.
                    if (container != null) {
                        container.removeAllViews();
                    }

                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "sigmob:" + "onCancel");
                }
            });

            if (container != null) {
                // Clearing first leaves the ad view as the container's only child; with a null
                // container the built view is dropped.
                container.removeAllViews();
                container.addView(mAdView);
            }
        }
    }

    /**
     * @description: 获取用户手机网络运营商
     * @param context 上下文
     * @return {@code String[]} 运营商信息; 第一个元素是运营商编号, 第二个元素是运营商名称；null表示获取失败
     */
    public  String[] getNetworkOperator(Context context) {
        // Returns null only when the telephony service is unavailable; otherwise it always returns
        // two entries.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        int phoneType = tm.getPhoneType();
        int simState = tm.getSimState();
        String networkOperator;
        Log.d(TAG, "sigmob:" + "getNetworkOperator: phoneType = " + phoneType + ", simState = " + simState);
        //获取运营商信息
        if (phoneType == TelephonyManager.PHONE_TYPE_CDMA && simState == TelephonyManager.SIM_STATE_READY) {
            // Only a CDMA phone with a ready SIM uses the SIM operator code. Every other case,
            // including a CDMA phone whose SIM is absent or locked, uses the registered network's
            // code.
            networkOperator = tm.getSimOperator();
            Log.d(TAG, "sigmob:" + "getNetworkOperator: simOperator = " + networkOperator);
        } else {
            networkOperator = tm.getNetworkOperator();
            Log.d(TAG, "sigmob:" + "getNetworkOperator: networkOperator = " + networkOperator);
        }
        // The name always comes from getNetworkOperatorName, even when the code came from the SIM,
        // so the two entries can describe different sources.
        return new String[]{networkOperator,tm.getNetworkOperatorName()};
    }

    /**
     * Reads the asset named after the package plus ".cert.pem" and rebuilds it line by line,
     * adding a newline after each line including the last. Any Throwable, such as a missing asset,
     * is logged and turned into an empty string, so initSDK never fails here.
     */
    private String loadOaidCertPem(Context context) {
        try {
            String packName = context.getPackageName();
            String oaidCertName = packName + ".cert.pem";
            // try-with-resources closes both the reader and the asset stream, even when reading
            // throws.
            try (InputStream is = context.getAssets().open(oaidCertName);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
            }
        } catch (Throwable err) {
            Log.e(TAG, "sigmob:" + "loadOaidCertPem: error = " + err.getMessage());
            return "";
        }
    }
}
