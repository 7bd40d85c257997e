/*
 * Loads an interstitial ad through the ElriNo SDK and shows it as soon as loading succeeds,
 * without any container view. loadAd gathers the placement id, media id, token and device
 * identifiers from FusionAdManager and calls ElriNo.loadAd. From the success callback it calls
 * ElriNo.showAd with the reported ad id. The optional InsertAdListener hears of only two things: a
 * close (onClose) and a load or show failure (onSplashLoadFail with the SDK's message). All other
 * show events are only logged.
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
import com.lannetia.android.ltxrht.ad.listener.InsertAdListener
import com.lannetia.android.ltxrht.util.FusionAdManager

/**
 * Unlike the banner and splash managers, this class takes no FrameLayout. The listener is a var
 * that is read when each callback fires, so it may be replaced or cleared between loadAd and the
 * result.
 */
class FusionInsertManager(val context: Context, var insertAdListener: InsertAdListener? = null) {

    fun loadAd() {

        // Captured by both the load callback and the show callback, so the show uses the id that
        // was current when loadAd was called.
        var pid = FusionAdManager.pid

        // 插屏广告不使用展示容器
        val frameLayout: FrameLayout? = null;

        // Sent empty, so no extra data is forwarded.
        val extraData: MutableMap<String, Any> = ArrayMap()
        // A null container is passed to both loadAd and showAd, so where the ad is drawn is left
        // to the SDK. The two zeros near the end sit where the splash manager passes the screen
        // width and height.
        ElriNo.loadAd(
            pid,    // placementId: 广告位 ID
            context,   // context: Context 实例
            frameLayout, // adContainer: 广告展示容器ViewGroup
            FusionAdManager.mediaId,    // mediaId: 媒体 ID
            DeviceInfo(FusionAdManager.getOaId(context), FusionAdManager.getAndroidId(context)),  // deviceInfo: 设备信息
            AppUtils.getAppVersionName(),        // appVersion: 应用版本号
            "1.0.0.0",  // sdkVersion: SDK 版本
            FusionAdManager.token,        // token: Token
            AdFormat.INTERSTITIAL,               // format: 广告形式
            extraData,             // extraData: 用于透传到 DSP 的额外信息
            0,
            0,
            object : AdLoadListener {
                /**
                 * 广告加载成功
                 *
                 * @param placementId 加载到的广告 ID
                 */
                override fun onAdLoaded(placementId: String) {
                    // Shown as soon as it loads. The callback's placementId is the loaded ad's id
                    // and goes in the adId slot, with pid in the placement slot.
                    ElriNo.showAd(
                        pid,
                        context,
                        frameLayout,
                        placementId,
                        object : AdShowListener {
                            // The reward, shown, click, skip and exposure events are only logged
                            // and never reach insertAdListener.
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
                                insertAdListener?.onClose()
                            }


                            override fun onAdShowFailed(placementId: String, errorMessage: String) {
                                LogUtils.e("广告播放失败：$placementId$errorMessage")
                                // Show failures use the same onSplashLoadFail callback as load
                                // failures, so the listener sees a single failure path.
                                insertAdListener?.onSplashLoadFail(errorMessage)
                            }


                            override fun onSkippedAd(placementId: String) {
                                LogUtils.e("广告点击跳过：$placementId")
                            }


                            override fun onAdExposure(placementId: String) {
                                LogUtils.e("广告曝光：$placementId")
                            }

                        })
                }

                /**
                 * 广告加载失败
                 *
                 * @param pid 广告位ID
                 * @param errorMessage 错误描述
                 */
                override fun onAdFailed(pid: String, errorMessage: String) {
                    // Here pid is the SDK's parameter and shadows the local. Only the message is
                    // forwarded, and this happens before the log line is written.
                    insertAdListener?.onSplashLoadFail(errorMessage)
                    LogUtils.e("onAdFailedS 广告加载失败：", errorMessage)
                }
            }


        )
    }
}
