/*
 * Adapts the BeiZi fusion SDK to AdNetworkAdapter for splash, interstitial and rewarded-video
 * formats. configure() stores the format, slot and floor price. fetchBid() creates and loads the
 * matching BeiZi ad object, keeps it in a field, and reports its eCPM (or the floor price when
 * that is zero) to the bidding listener. loadAdBlocking() returns that stored object and showAd()
 * displays it. The BeiZi callbacks are registered at bid time but forward show-time events to the
 * AdShowListener that showAd() stores, so configure, fetchBid and showAd must run in that order on
 * the same instance.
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
import com.elrino.sdk.utils.CommonUtil;
import com.beizi.ad.model.BeiZiLocation;
import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.InterstitialAdListener;
import com.beizi.fusion.RewardedVideoAd;
import com.beizi.fusion.RewardedVideoAdListener;
import com.beizi.fusion.SplashAd;

import java.util.Map;

public class AdScopeAdapter implements AdNetworkAdapter{

    private static final String TAG = "AdNetworkAdapter";
    private String adNetworkId;
    private String slotId;
    private AdFormat adFormat;
    private int sortPrice;
    private int isBid;
    /**
     * Set only by showAd(). The callbacks created in the bidding helpers read it on each event, so
     * exposure, click, close and reward events that arrive while it is still null are dropped.
     */
    private AdShowListener listener;

    /**
     * Each of these holds the object built by the most recent fetchBid for its format and is
     * replaced on the next one; loadAdBlocking() and the show helpers read it.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    private SplashAd mSplashAd;

    @Override
    public String getNetworkName() {
        return adNetworkId;
    }

    @Override
    public String getAdId() {

        return slotId;
    }

    @Override
    public void configure(Context context, String appKey, String posId, AdFormat adFormat, int sortPrice ,int isBid) {
        // The network name is fixed here. context and appKey are not stored, and posId becomes the
        // slot id reported in every bid and show callback.
        this.adNetworkId = "AdScope";
        this.slotId = posId;
        this.adFormat = adFormat;
        this.sortPrice = sortPrice;
        this.isBid = isBid;
    }

    @Override
    public int getSortPrice() {
        return sortPrice;
    }

    @Override
    public void initSDK(Context context, boolean isDebug, InitListener listener) {
        // The controller answers true to every permission query and supplies no OAID or location
        // of its own, since both of those methods return null.
        BeiZis.init(context, "YOUR_BEIZI_APP_ID", new BeiZiCustomController() {

            @Override
            public boolean isCanUseAppList() {
                return true;
            }

            @Override
            public boolean isCanUseGaid() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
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
            public BeiZiLocation getLocation() {
                return null;
            }

        });
        // Success is reported as soon as init() returns; nothing here waits for or checks the
        // outcome of the BeiZi initialisation.
        listener.onSuccess();
    }


    @Override
    public void fetchBid(String posId,Context context, int width, int height, AdBiddingListener listener, Map<String, Object> extraParam) {
        // adFormat comes from configure(); before that it is null and this switch throws
        // NullPointerException. The helpers receive slotId, not the posId argument, as the id they
        // report back.
        switch (adFormat) {
            case FLASH:
                biddingFlash(posId,context,width,height,slotId,listener);
                break;
            case INTERSTITIAL:
                biddingInterstitial(posId,context,slotId,listener);
                break;
            case REWARD_VIDEO:
                biddingRewardVideo(posId,context,slotId,listener);
                break;
        }
    }

    @Override
    public Object loadAdBlocking(Context context) throws Exception {
        // Sleeps 50 ms on the caller's thread, then returns the object stored by fetchBid for the
        // configured format. The result is null if no fetchBid ran for that format, and an
        // interrupt during the sleep surfaces as InterruptedException.
        Thread.sleep(50);
        Object adInstance = null;
        switch (adFormat) {
            case FLASH:
                adInstance = mSplashAd;
                break;
            case INTERSTITIAL:
                adInstance = mInterstitialAd;
                break;
            case REWARD_VIDEO:
                adInstance = mRewardedVideoAd;
                break;
        }
        return adInstance;
    }

    @Override
    public void showAd(String posId,Context context,
                       FrameLayout frameLayout, Object adInstance, AdShowListener adShowListener ,String adId) {
        // Stored before showing, so the listeners created during fetchBid can forward exposure,
        // click and close events for this display.
        listener = adShowListener;

        switch (adFormat) {
            case FLASH:
                Log.i(TAG, "AdScope:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",posId, getNetworkName(), adFormat));
                showFlash(context,frameLayout);
                Log.i(TAG, "AdScope:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",posId, getNetworkName(), adFormat));
                break;
            case INTERSTITIAL:
                Log.i(TAG, "AdScope:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",posId, getNetworkName(), adFormat));
                showInterstitial(context,frameLayout);
                Log.i(TAG, "AdScope:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",posId, getNetworkName(), adFormat));
                break;
            case REWARD_VIDEO:
                Log.i(TAG, "AdScope:" + String.format("pid: %s, network: %s, ad format: %s, show ad, start",posId, getNetworkName(), adFormat));
                showRewardVideo(context,frameLayout);
                Log.i(TAG, "AdScope:" + String.format("pid: %s, network: %s, ad format: %s, show ad, end",posId, getNetworkName(), adFormat));
                break;
        }
    }



    private void biddingFlash(String pid,Context context, int width, int height,String posId ,AdBiddingListener biddingListener) {
        // A one-element array gives the anonymous listener a final reference it can use to cancel
        // this splash when it closes. The array is filled before loadAd() is called, so any
        // callback finds it set.
        final SplashAd[] splashHolder = new SplashAd[1];
        mSplashAd=new SplashAd(context,null,"YOUR_SPLASH_SLOT_ID",new AdListener(){

            @Override
            public void onAdLoaded() {
                Log.i(TAG, "adscope:广告加载成功");
                if(mSplashAd!=null){
                    // Price rule shared by all three formats: a zero eCPM is replaced by the
                    // configured sortPrice. For example, eCPM 0 with sortPrice 150 bids 150, while
                    // eCPM 320 bids 320; isBid is passed through unchanged.
                    int biddingPrice = mSplashAd.getECPM();
                    Log.i(TAG, "AdScope:广告价格:biddingPrice:" + biddingPrice);
                    if(biddingPrice==0){
                        biddingPrice=sortPrice;
                    }
                    biddingListener.onBiddingSuccess(posId,biddingPrice,isBid, null);
                }
            }
            @Override
            public void onAdShown() {
                Log.i("TAG", "AdScope:onAdShown");
                if(listener!=null){
                    // 广告曝光回调
                    listener.onAdExposure(posId);
                }
            }
            @Override
            public void onAdFailedToLoad(int errCode) {
                Log.i("TAG", "AdScope:onAdFailedToLoad:" + errCode);
                // A load failure ends this bid through onBiddingFailed, with the network's error
                // code appended to the message.
                biddingListener.onBiddingFailed(posId,"广告加载失败："+errCode);
            }
            @Override
            public void onAdClosed() {
                Log.i("TAG", "AdScope:onAdClosed" );
                // Cancels the splash through the holder before telling the show listener that it
                // closed.
                splashHolder[0].cancel(context);
               if(listener!=null){
                   // 广告关闭回调
                   listener.onAdClosed(posId);
               }
            }
            @Override
            public void onAdTick(long millisUnitFinished) {
                Log.i(TAG, "AdScope:onAdTick millisUnitFinished == " + millisUnitFinished);
            }
            @Override
            public void onAdClicked() {
                Log.i("TAG", "AdScope:onAdClick" );
                if(listener!=null){
                    // 广告点击回调
                    listener.onAdClicked(posId);
                }
            }
        }, 5000);
        splashHolder[0] = mSplashAd;
        // Width and height arrive in pixels and are converted to dp with CommonUtil.pxToDp before
        // the load request.
        mSplashAd.loadAd(CommonUtil.pxToDp(context,width),CommonUtil.pxToDp(context,height));
    }

    private void showFlash(Context context,FrameLayout frameLayout) {
        // Does nothing when no splash has been created, and in that case the show listener is not
        // told.
        if (mSplashAd != null) {
            mSplashAd.show(frameLayout);
        }
    }


    // 插屏竞价
    private void biddingInterstitial(String pid,Context context,String posId,AdBiddingListener biddingListener) {
        // Lets onAdClosed destroy exactly this interstitial, even if a later fetchBid has since
        // replaced the field.
        final InterstitialAd[] interstitialHolder = new InterstitialAd[1];
        mInterstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_SLOT_ID", new InterstitialAdListener() {
            @Override
            public void onAdFailed(int errCode) {
                Log.i(TAG, "AdScope: onAdFailed：广告加载失败");
                biddingListener.onBiddingFailed(posId,"广告加载失败："+errCode);
            }
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "AdScope: onAdLoaded：广告加载成功");
                if(mInterstitialAd!=null){
                    int biddingPrice = mInterstitialAd.getECPM();
                    Log.i(TAG, "AdScope:广告价格:biddingPrice:" + biddingPrice);
                    if(biddingPrice==0){
                        biddingPrice=sortPrice;
                    }
                    biddingListener.onBiddingSuccess(posId,biddingPrice,isBid, null);
                }
            }
            @Override
            public void onAdShown() {
                Log.i(TAG, "AdScope:广告曝光");
                if(listener!=null){
                    // 广告曝光回调
                    listener.onAdExposure(posId);
                }
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "AdScope: onAdClosed");
                if (interstitialHolder[0] != null) {
                    // After this call, mInterstitialAd still refers to the destroyed object until
                    // the next fetchBid replaces it.
                    interstitialHolder[0].destroy();
                }
                if(listener!=null){
                    // 广告关闭回调
                    listener.onAdClosed(posId);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "AdNetworkAdapter onAdClick");

                if(listener!=null){
                    // 广告点击回调
                    listener.onAdClicked(posId);
                }
            }
        }, 5000, 1);
        interstitialHolder[0] = mInterstitialAd;
        mInterstitialAd.loadAd();
    }

    private void showInterstitial(Context context,FrameLayout frameLayout) {
        // Shows the ad only when it reports itself loaded; otherwise nothing happens and no show
        // listener method is called. context must be an Activity, because it is cast to one.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.showAd((Activity) context);
        }
    }



    /**
     * Video激励视频
     * posId 激励视频广告位id
     */
    private void biddingRewardVideo(String pid,Context context,String posId, AdBiddingListener biddingListener) {
        final RewardedVideoAd[] rewardHolder = new RewardedVideoAd[1];
        // Rewarded-video events map onto the show listener as follows: shown goes to
        // onRewardAdPlayStart, complete to onRewardAdPlayEnd, rewarded to onRewardAdRewarded, and
        // play error to onAdShowFailed. Closed goes to onAdClosed after the object is destroyed,
        // and cache success is only logged.
        mRewardedVideoAd = new RewardedVideoAd(context, "YOUR_REWARD_VIDEO_SLOT_ID", new RewardedVideoAdListener() {
            @Override
            public void onRewarded() {
                Log.i(TAG, "AdScope:onRewarded:获得奖励");

                if(listener!=null){
                    // 广告奖励回调
                    listener.onRewardAdRewarded(posId);
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errCode) {
                // 广告加载失败
                Log.i(TAG, "AdScope:onRewardedVideoAdFailedToLoad:广告加载失败："+errCode);
                // A load failure ends the bid as it does for the other formats, with the error
                // code in the message.
                biddingListener.onBiddingFailed(posId,"广告加载失败："+errCode);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // 广告加载成功
                Log.i(TAG, "AdScope: onRewardedVideoAdLoaded：广告加载成功");
                if(mRewardedVideoAd!=null){
                    int biddingPrice = mRewardedVideoAd.getECPM();
                    Log.i(TAG, "AdScope:广告价格:biddingPrice:" + biddingPrice);
                    if(biddingPrice==0){
                        biddingPrice=sortPrice;
                    }
                    biddingListener.onBiddingSuccess(posId,biddingPrice,isBid, null);
                }
            }

            @Override
            public void onRewardedVideoCacheSuccess() {

                Log.i(TAG, "AdScope: onRewardedVideoCacheSuccess：广告缓存成功");
            }

            @Override
            public void onRewardedVideoAdShown() {
                Log.i(TAG, "AdScope: onRewardedVideoAdShown：广告展示成功");


                if(listener!=null){
                    // 广告开始回调
                    listener.onRewardAdPlayStart(posId);
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.i(TAG, "AdScope: onRewardedVideoAdClosed：广告关闭");
                // Destroys, through the holder, the object this listener was built for, before the
                // close event is forwarded.
                if (rewardHolder[0] != null) {
                    rewardHolder[0].destroy();
                }


                if(listener!=null){
                    // 广告关闭回调
                    listener.onAdClosed(posId);
                }
            }

            @Override
            public void onRewardedVideoClick() {
                Log.i(TAG, "AdScope: onRewardedVideoClick：广告点击");

                if(listener!=null){
                    // 广告点击回调
                    listener.onAdClicked(posId);
                }
            }

            @Override
            public void onRewardedVideoComplete() {
                Log.i(TAG, "AdScope: onRewardedVideoComplete：广告播放完成");


                if(listener!=null){
                    // 广告结束回调
                    listener.onRewardAdPlayEnd(posId);
                }
            }

            @Override
            public void onRewardedVideoPlayError() {
                Log.i(TAG, "AdScope: onRewardedVideoPlayError：广告播放错误");

                if(listener!=null){
                    // 广告播放失败回调
                    listener.onAdShowFailed(posId,"广告播放错误");
                }
            }
        }, 10000, 2);
        // Assigned before loadAd() so the close callback can always reach the object.
        rewardHolder[0] = mRewardedVideoAd;
        mRewardedVideoAd.loadAd();
    }

    private void showRewardVideo(Context context,FrameLayout frameLayout) {
        // Same guard as the interstitial: with no loaded ad the call does nothing, and context
        // must be an Activity for the cast.
        if (mRewardedVideoAd != null&&mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.showAd((Activity) context);
        }
    }
}
