/*
 * Loads and plays one rewarded video per loadAd call, showing loadingPopupView while the ad loads.
 * The listener shows the ad as soon as it loads and is ready. Failures and the final reward result
 * go to videoAdListener, tagged with the caller's type. The reward state is gathered across
 * callbacks: onRewardSuccess sets isRewardValid, and onRewardAdClosed reports it and then clears
 * it.
 */
package com.lannetia.android.ltxrht.ad.turbo

import android.app.Activity

import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.evlavio.main.TurboAd
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.MKRewardAd
import com.evlavio.main.tn.RewardAdListener
import com.lannetia.android.ltxrht.ad.listener.VideoAdListener

class TurboVideoManager(
    var loadingPopupView: LoadingPopupView, var videoAdListener: VideoAdListener? = null
) {
    /**
     * Holds the last type passed to loadAd. The callbacks below use the loadAd parameter that the
     * listener captured, not this field.
     */
    private var type = 0

    /**
     * Kept on the manager rather than per ad, so every listener this manager creates shares it.
     */
    private var isRewardValid = false;

    private var mkRewardAd: MKRewardAd? = null;


    /**
     * 加载激励广告
     */
    fun loadAd(
        activity: Activity, type: Int,adId: String?
    ) {
        this.type = type
        // Dismissed again on load success, load error or play error.
        loadingPopupView.show()
        mkRewardAd = TurboAd.createRewardAd(activity, adId, "","")
        mkRewardAd?.setAdListener(object : RewardAdListener() {
            override fun onRewardAdLoadSuccess(placementId: String?) {
                LogUtils.e("onRewardAdLoadSuccess 广告成功加载---$placementId")
                loadingPopupView.dismiss()
                if (mkRewardAd != null) {
                    // When the ad is not ready it is neither shown nor reported, so
                    // videoAdListener gets no callback for this load.
                    if (mkRewardAd!!.isAdReady()) {

                        //展示广告
                        mkRewardAd!!.show(activity)
                    }
                }
            }

            override fun onRewardAdLoadError(
                error: MKError?,
                placementId: String?
            ) {
                LogUtils.e("onSplashAdFailToLoad 激励广告加载失败${error}placementId--->$placementId" + "AppID--->")
                loadingPopupView.dismiss()
                videoAdListener?.onError(type, error);
            }

            override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                LogUtils.e("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.placementId)
            }

            override fun onRewardAdPlayError(mkError: MKError?, placementId: String?) {
                LogUtils.e("onRewardAdPlayError 广告播放出错---$placementId")
                loadingPopupView.dismiss()
                videoAdListener?.onError(type, mkError);
            }

            override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                LogUtils.e("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.placementId)
            }

            override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                LogUtils.e("onRewardAdClicked 广告被点击---" + mkAdInfo.placementId)
            }

            override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                LogUtils.e("onRewardAdClosed 广告关闭---" + mkAdInfo.placementId)
                // Reports false when the ad closed without onRewardSuccess. The reset afterwards
                // stops a granted reward from carrying over to the next ad.
                videoAdListener?.onRewardArrived(isRewardValid, type)
                isRewardValid = false
            }

            override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                LogUtils.e("onRewardSuccess 广告获取奖励---" + mkAdInfo.placementId)
                isRewardValid = true;
            }
        })
        mkRewardAd?.load()
    }
}
