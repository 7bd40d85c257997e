/*
 * Loads a reward video through the ElriNo SDK and shows it as soon as it arrives, keeping a
 * loading popup on screen until the load ends. Request data comes from FusionAdManager. The
 * caller's type value is not used for the request and is only handed back through VideoAdListener.
 * A reward flag shared by the show callbacks is set when the SDK reports the reward and read when
 * the ad closes.
 */
package com.lannetia.android.ltxrht.ad.fusion

import android.content.Context
import androidx.collection.ArrayMap
import com.elrino.sdk.ElriNo
import com.elrino.sdk.AdLoadListener
import com.elrino.sdk.AdShowListener
import com.elrino.sdk.constant.AdFormat
import com.elrino.sdk.model.DeviceInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.lannetia.android.ltxrht.ad.listener.VideoAdListener
import com.lannetia.android.ltxrht.util.FusionAdManager

class FusionVideoManager(
    val loadingPopupView: LoadingPopupView,
    val context: Context,
    var videoAdListener: VideoAdListener? = null
) {
    /**
     * Set only by onRewardAdRewarded, then reported and cleared in onAdClosed, so the next ad
     * closed after this one starts from false.
     */
    private var isRewardValid = false

    fun loadAd(type: Int) {
        loadingPopupView.show()
        // Read once so that the load request and the later showAd call use the same placement id.
        val pid = FusionAdManager.getPid()
        ElriNo.loadAd(
            pid,
            context,
            null,
            FusionAdManager.getMediaId(),
            DeviceInfo(FusionAdManager.getOaId(context), FusionAdManager.getAndroidId(context)),
            AppUtils.getAppVersionName(),
            "",
            FusionAdManager.getToken(),
            AdFormat.REWARD_VIDEO, ArrayMap(), 0, 0, object : AdLoadListener {
                // The loaded payload goes straight to showAd with the same pid, and the popup is
                // dismissed before showing starts.
                override fun onAdLoaded(adData: String) {
                    loadingPopupView.dismiss()
                    ElriNo.showAd(pid, context, null, adData, object : AdShowListener {
                        override fun onRewardAdPlayStart(placementId: String?) {
                            LogUtils.e("广告开始播放：$placementId")
                        }

                        override fun onRewardAdPlayEnd(placementId: String?) {
                            LogUtils.e("广告播放结束：$placementId")
                        }

                        override fun onRewardAdRewarded(placementId: String?) {
                            LogUtils.e("广告播放结束奖励：$placementId")
                            isRewardValid = true
                        }

                        override fun onAdShown(placementId: String) {
                            LogUtils.e("onAdShown：$placementId")
                        }

                        override fun onAdClicked(placementId: String) {
                            LogUtils.e("广告点击：$placementId")
                        }

                        override fun onAdClosed(placementId: String) {
                            LogUtils.e("广告关闭：$placementId")
                            loadingPopupView.dismiss()
                            // If the user closes before onRewardAdRewarded fired, this reports
                            // false with the same type: for example, loadAd(2) followed by an
                            // early close gives onRewardArrived(false, 2).
                            videoAdListener?.onRewardArrived(isRewardValid, type)
                            isRewardValid = false
                        }

                        override fun onAdShowFailed(placementId: String, errorMessage: String) {
                            LogUtils.e("广告播放失败：$placementId$errorMessage")
                            loadingPopupView.dismiss()
                            videoAdListener?.onError(type, errorMessage)
                        }

                        override fun onSkippedAd(placementId: String) {
                            LogUtils.e("广告点击跳过：$placementId")
                        }

                        override fun onAdExposure(placementId: String) {
                            LogUtils.e("广告曝光：$placementId")
                        }

                    })
                }

                // A load failure reports the error message with the caller's type, shows nothing
                // and leaves the reward flag untouched.
                override fun onAdFailed(placementId: String, errorMessage: String) {
                    loadingPopupView.dismiss()
                    videoAdListener?.onError(type, errorMessage)
                    LogUtils.e("onAdFailed 广告加载失败：", errorMessage)
                }

            })
    }
}
