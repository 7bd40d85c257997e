/*
 * Creates a TurboAd interstitial for one placement id, attaches a listener and starts loading. The
 * listener is built from the just-created ad and the activity. It is set before load() so the load
 * result reaches it. A finished load is only logged. Load failures and play errors both go through
 * onSplashLoadFail, and dismissal goes through onClose.
 */
package com.lannetia.android.ltxrht.ad.turbo

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.evlavio.main.TurboAd
import com.evlavio.main.tn.InterstitialAdListener
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.MKInterstitialAd
import com.lannetia.android.ltxrht.ad.listener.InsertAdListener

class TurboInsertManager( val appCompatActivity: AppCompatActivity ,  var insertAdListener: InsertAdListener? = null) {


    var mkInterstitialAd: MKInterstitialAd? = null
    fun loadAd(adId: String?){
        mkInterstitialAd = TurboAd.createInterstitialAd(appCompatActivity, adId)
        // The !! cannot throw here, because the safe call skips the whole statement, arguments
        // included, when the created ad is null.
        mkInterstitialAd?.setAdListener(object : InterstitialAdListener(mkInterstitialAd!!, appCompatActivity){
            override fun onInterstitialAdLoad(p0: String?) {
                LogUtils.e("onInterstitialAdLoad 广告成功加载---$p0")
            }

            override fun onInterstitialAdShow(p0: MKAdInfo) {
                LogUtils.e("onInterstitialAdShow 广告成功展示---" + p0.placementId)
            }

            override fun onInterstitialAdEnd(p0: MKAdInfo) {
                LogUtils.e("onInterstitialAdEnd 广告播放结束---" + p0.placementId)
            }

            override fun onInterstitialAdPlay(p0: MKAdInfo) {
                LogUtils.e("onInterstitialAdPlay 开始播放 ---" + p0.placementId)
            }

            override fun onInterstitialAdClick(p0: MKAdInfo) {
                LogUtils.e("onInterstitialAdClick 广告被点击---" + p0.placementId)
            }

            override fun onInterstitialAdError(p0: MKError, p1: String?) {
                LogUtils.e("onInterstitialAdError 广告播放出错---$p1")
                // Play errors share the load-failure callback, so listeners cannot tell the two
                // apart by method.
                insertAdListener?.onSplashLoadFail(p0)
            }

            override fun onInterstitialAdLoadFail(p0: MKError, p1: String?) {
                LogUtils.e("onInterstitialAdLoadFail 广告加载失败")
                insertAdListener?.onSplashLoadFail(p0)
            }

            override fun onInterstitialAdDismiss(p0: MKAdInfo?) {
                LogUtils.e("onInterstitialAdDismiss 广告关闭")
                insertAdListener?.onClose()
            }

        })
        mkInterstitialAd?.load()

    }

}
