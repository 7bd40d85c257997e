/*
 * Loads a banner ad through the ElriNo SDK into a container the caller supplies, and shows it as
 * soon as loading succeeds. loadAd reads the placement id, media id, token and device identifiers
 * from FusionAdManager and passes them to ElriNo.loadAd. On success it calls ElriNo.showAd with
 * the same container and the ad id that the load callback reports. Only two outcomes reach the
 * optional BannerListener: a close becomes onClose, and a load or show failure becomes onError
 * with the SDK's message. Every other show event is only logged.
 */
package com.lannetia.android.ltxrht.ad.fusion

import android.content.Context
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import com.elrino.sdk.ElriNo
import com.elrino.sdk.AdLoadListener
import com.elrino.sdk.AdShowListener
import com.elrino.sdk.constant.AdFormat
import com.elrino.sdk.model.DeviceInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lannetia.android.ltxrht.ad.listener.BannerListener
import com.lannetia.android.ltxrht.util.FusionAdManager

/**
 * The same container instance goes to both the load call and the show call. adLoadListener is a
 * var that is read when each callback fires, not when loadAd runs, so it can be set or cleared
 * after construction.
 */
class FusionBannerManager(
    val context: Context,
    val frameLayout: FrameLayout,
    var adLoadListener: BannerListener? = null
) {

    fun loadAd() {

        // Read once per call and captured by the load callback, so the show request uses the same
        // value even if FusionAdManager.pid changes while the ad is loading.
        var pid = FusionAdManager.pid

        // Sent empty, so no extra data is forwarded for banners.
        val extraData: MutableMap<String, Any> = ArrayMap()

        // Results come back only through the AdLoadListener below. The two unlabelled zeros near
        // the end sit where the splash manager passes the screen width and height.
        ElriNo.loadAd(
            pid,                  // placementId: 广告位 ID
            context,              // context: Context 实例
            frameLayout,                     // adContainer: 广告展示容器ViewGroup
            FusionAdManager.mediaId,            // mediaId: 媒体 ID
            DeviceInfo(FusionAdManager.getOaId(context), FusionAdManager.getAndroidId(context)),  // deviceInfo: 设备信息
            AppUtils.getAppVersionName(),      // appVersion: 应用版本号
            "1.0.0.0",            // sdkVersion: SDK 版本
            FusionAdManager.token,            // token: Token
            AdFormat.BANNER,      // format: 广告形式
            extraData,            // extraData: 用于透传到 DSP 的额外信息
            0,
            0,
            object : AdLoadListener {
                /**
                 * 广告加载成功
                 *
                 * @param placementId 加载到的广告 ID
                 */
                override fun onAdLoaded(placementId: String) {
                    // Shows the ad right away on load, with no readiness check. Here placementId
                    // is the callback's parameter, the id of the loaded ad, and it fills the adId
                    // slot; pid still fills the placement slot.
                    ElriNo.showAd(
                        pid,                // placementId: 广告位 ID
                        context,            // context: Context 实例
                        frameLayout,                    // adContainer: 广告展示容器ViewGroup
                        placementId,          // adId: 广告 ID
                        object : AdShowListener {
                            // The three reward callbacks belong to AdShowListener, and for a
                            // banner they are only logged.
                            override fun onRewardAdPlayStart(placementId: String?) {
                                LogUtils.e("广告开始播放：$placementId")
                            }

                            override fun onRewardAdPlayEnd(placementId: String?) {
                                LogUtils.e("广告播放结束：$placementId")
                            }

                            override fun onRewardAdRewarded(placementId: String?) {
                                LogUtils.e("广告播放结束奖励：$placementId")
                            }

                            override fun onAdShown(placementId: String) {
                                LogUtils.e("onAdShown：$placementId")
                            }

                            override fun onAdClicked(placementId: String) {
                                LogUtils.e("广告点击：$placementId")
                            }

                            override fun onAdClosed(placementId: String) {
                                LogUtils.e("广告关闭：$placementId")
                                // If no listener is set, a close is only logged.
                                adLoadListener?.onClose()
                            }

                            override fun onAdShowFailed(placementId: String, errorMessage: String) {
                                LogUtils.e("广告播放失败：$placementId$errorMessage")
                                // A show failure goes through the same onError as a load failure,
                                // so the listener cannot tell the two apart.
                                adLoadListener?.onError(errorMessage)
                            }

                            override fun onSkippedAd(placementId: String) {
                                LogUtils.e("广告点击跳过：$placementId")
                            }

                            override fun onAdExposure(placementId: String) {
                                LogUtils.e("广告曝光：$placementId")
                            }
                        }
                    )
                }

                /**
                 * 广告加载失败
                 *
                 * @param pid 广告位ID
                 * @param errorMessage 错误描述
                 */
                override fun onAdFailed(pid: String, errorMessage: String) {
                    // The pid parameter here is the SDK's and shadows the local of the same name.
                    // Only errorMessage is forwarded, and the listener is told before the log line
                    // is written.
                    adLoadListener?.onError(errorMessage)
                    LogUtils.e("onAdFailed 广告加载失败：", errorMessage)
                }
            }
        )
    }
}
