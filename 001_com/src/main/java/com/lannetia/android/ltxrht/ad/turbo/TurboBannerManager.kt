/*
 * Builds a banner through TurboAd for one placement id and sizes it to the full screen width and
 * 55 dp of height. It puts the banner into the given container only once the SDK reports a
 * successful load. The created view is kept in mkBannerView, and the load callback reads that
 * field back when attaching it. Load errors and closing are forwarded to the optional
 * BannerListener, and a close also empties the container. Show, click and auto-refresh events are
 * only logged.
 */
package com.lannetia.android.ltxrht.ad.turbo

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evlavio.main.TurboAd
import com.evlavio.main.TurboLog
import com.evlavio.main.tn.BannerAdListener
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKBannerView
import com.evlavio.main.tn.MKError
import com.lannetia.android.ltxrht.ad.listener.BannerListener

class TurboBannerManager(
    val activity: Activity,
    val adBannerContainer: FrameLayout,
    var adLoadListener: BannerListener? = null
) {

    var mkBannerView: MKBannerView? = null

    fun loadAd(adId: String?) {
        mkBannerView = TurboAd.createBannerAd(activity, adId)
        val localExtras: MutableMap<String, Any> = HashMap()
        // The same width and height go to the SDK as extras and are set again as the view's layout
        // params. The height is 55 dp converted with the system display density and truncated: a
        // density of 2.625 gives 144.375, which becomes 144 px.
        localExtras["key_width"] = ScreenUtils.getScreenWidth()
        localExtras["key_height"] = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 55f,
            Resources.getSystem().displayMetrics
        ).toInt()
        mkBannerView?.setLocalExtra(localExtras)
        mkBannerView?.layoutParams = FrameLayout.LayoutParams(
            ScreenUtils.getScreenWidth(), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 55f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        mkBannerView?.bannerAdListener = object : BannerAdListener() {
            override fun onBannerAdLoadSuccess(p0: String?) {
                super.onBannerAdLoadSuccess(p0)
                LogUtils.e("onBannerAdLoadSuccess 广告成功加载")
                if (mkBannerView != null) {
                    adBannerContainer.visibility = View.VISIBLE
                    // Clearing first leaves only the banner in the container and detaches it if it
                    // was already added, since addView throws for a child that still has a parent.
                    adBannerContainer.removeAllViews()
                    adBannerContainer.addView(mkBannerView!!)
                }
            }

            override fun onBannerAdLoadError(p0: MKError?, p1: String?) {
                super.onBannerAdLoadError(p0, p1)
                LogUtils.e("onBannerAdLoadError banner广告加载失败" + p0 + "placementId-->" + p1)
                adLoadListener?.onError(p0)
            }

            override fun onBannerAdShown(p0: MKAdInfo?) {
                super.onBannerAdShown(p0)
                LogUtils.e("onBannerAdShown 广告成功展示---")
            }

            override fun onBannerAdClicked(p0: MKAdInfo?) {
                super.onBannerAdClicked(p0)
                LogUtils.e("onBannerAdClicked 广告被点击---")
            }

            override fun onBannerAdClosed(p0: MKAdInfo?) {
                super.onBannerAdClosed(p0)
                LogUtils.e("onBannerAdClosed 广告关闭---")
                // Closing empties the container but does not change its visibility.
                adBannerContainer.removeAllViews()
                adLoadListener?.onClose()
            }

            override fun onBannerAdAutoRefreshed(p0: MKAdInfo?) {
                super.onBannerAdAutoRefreshed(p0)
                LogUtils.e("onBannerAdAutoRefreshed 广告刷新成功")
            }

            override fun onBannerAdAutoRefreshFail(p0: MKError?, p1: String?) {
                super.onBannerAdAutoRefreshFail(p0, p1)
                TurboLog.e("onBannerAdAutoRefreshFail 广告刷新失败---")
            }

        }
        mkBannerView?.loadAd()
    }
}
