/*
 * Loads a splash ad for a placement id and, once the ad reports it has loaded and is ready, makes
 * the caller's container visible and shows the ad in it. The listener built in loadAd handles
 * every callback. A load error goes to onSplashLoadFail and a dismissal goes to onClose of
 * splashAdListener. Both mkSplashAd and splashAdListener are read from the fields at callback
 * time. After destroyAdContainer clears them, later callbacks only log.
 */
package com.lannetia.android.ltxrht.ad.turbo

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.evlavio.main.TurboAd
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.MKSplashAd
import com.evlavio.main.tn.MKSplashEyeAd
import com.lannetia.android.ltxrht.ad.listener.SplashAdListener

class TurboSplashManager(
    val appCompatActivity: AppCompatActivity,
    val container: FrameLayout,
    var splashAdListener: SplashAdListener? = null,
) {
    /**
     * Set from createSplashAd before loading starts, and null after destroyAdContainer.
     */
    var mkSplashAd: MKSplashAd? = null;

    /**
     *加载开屏广告
     */
    fun loadAd(placementId: String) {
        // The result must be stored here before loadAd below runs, because onSplashAdLoad reads
        // this field to check readiness and show the ad.
        mkSplashAd = TurboAd.createSplashAd(appCompatActivity, placementId, object :
                com.evlavio.main.tn.SplashAdListener() {
                override fun onSplashAdShow(adInfo: MKAdInfo?) {
                    super.onSplashAdShow(adInfo)
                    LogUtils.e("onSplashAdShow 开屏广告成功展示，媒体可在此记录曝光")
                }

                override fun onSplashAdLoad(placementId: String?) {
                    super.onSplashAdLoad(placementId)
                    LogUtils.e("onSplashAdLoad开屏广告成功加载---$placementId")
                    // If the ad is not ready, nothing is shown, the container keeps its current
                    // visibility and no listener is called.
                    if (mkSplashAd?.isAdReady() == true) {
                        container.visibility = View.VISIBLE
                        mkSplashAd?.show(
                            appCompatActivity, container
                        );
                    }
                }

                override fun onSplashAdError(
                    error: MKError?,
                    placementId: String?
                ) {
                    super.onSplashAdError(error, placementId)
                    LogUtils.e("onSplashAdFailToLoad 开屏广告加载失败${error}placementId-->$placementId")
                    splashAdListener?.onSplashLoadFail(error)
                }

                override fun onSplashAdDismiss(
                    adInfo: MKAdInfo?,
                    mkSplashEyeAd: MKSplashEyeAd?
                ) {
                    super.onSplashAdDismiss(adInfo, mkSplashEyeAd)
                    LogUtils.e("onSplashClosed 开屏广告关闭---${adInfo?.placementId}")
                    splashAdListener?.onClose()
                }
            });
        mkSplashAd?.loadAd()
    }

    fun destroyAdContainer(){
        splashAdListener = null;
        mkSplashAd = null;
    }
}
