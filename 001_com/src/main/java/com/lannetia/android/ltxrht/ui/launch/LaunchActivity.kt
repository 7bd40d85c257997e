/*
 * Runs the splash screen, which decides whether to show a splash ad before opening the main screen
 * or the login screen. On first launch, a protocol dialog must be accepted before the SDKs start
 * and the app moves on. On later launches, it restores the saved user, asks the view model for an
 * advert, and loads it through one of two splash managers picked by the advert's fields. Ad
 * failure, ad close and the default ad view's completion all end in the same private
 * startActivity(), which uses the canJumpImmediately flag so the jump waits until this screen is
 * in front again.
 */
package com.lannetia.android.ltxrht.ui.launch

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.utils.scopeLife
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.evlavio.main.tn.MKError
import com.umeng.commonsdk.UMConfigure
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.TimUtil
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ad.fusion.FusionSplashManager
import com.lannetia.android.ltxrht.ad.listener.SplashAdListener
import com.lannetia.android.ltxrht.ad.turbo.TurboSplashManager
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.databinding.ActivityLaunchBinding
import com.lannetia.android.ltxrht.dialog.protocol.showProtocolDialog
import com.lannetia.android.ltxrht.ui.main.MainActivity
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginActivity
import com.lannetia.android.ltxrht.util.FusionAdManager
import com.lannetia.android.ltxrht.util.TurboAdManager
import com.lannetia.android.ltxrht.util.WXApi
import kotlinx.coroutines.delay

class LaunchActivity :
    BaseBVActivity<ActivityLaunchBinding, LaunchViewModel>(R.layout.activity_launch),
    SplashAdListener {

    private var mTurboSplashManager: TurboSplashManager? = null
    private var mFusionSplashManager: FusionSplashManager? = null
    private var adBean: AdBean? = null
    /**
     * Set to false in onPause and to true after each onResume or onClose, so a close that happens
     * while the ad has taken the user away is acted on at the next onResume.
     */
    private var canJumpImmediately = false
    /**
     * Keeps the protocol dialog from being shown twice if initData runs again in this instance.
     */
    private var isDialogShow = false

    override fun initData() {

        // If the app already has a live activity, this launch only brings it back to front
        val activityList = com.lannetia.android.common.util.activityList
        val mAct = activityList.filter {
            it != this
        }
        // Only activities that are neither finishing, destroyed nor another LaunchActivity count
        // as a live app to return to.
        if (mAct.isNotEmpty()) {

            val firstOrNull = mAct.filter {
                return@filter !(it.isFinishing || it.isDestroyed || it.javaClass == LaunchActivity::class.java)
            }
            if (firstOrNull.isNotEmpty()) {
                finish()
                return
            }
        }
        val spString = com.lannetia.android.common.util.getSpString("first_launch_app")
        val spStringUser = com.lannetia.android.common.util.getSpString("user_info")
        // An empty "first_launch_app" value marks a first launch; accepting the dialog saves "1",
        // so later launches take the else branch.
        if (spString == "" && !isDialogShow) {
            isDialogShow = true
            showProtocolDialog(
                mContext = this


            ) { isSure ->
                if (isSure) {
                    com.lannetia.android.common.util.setSpString("first_launch_app", "1")
                    initSdk()
                } else {
                    com.lannetia.android.common.util.finishAllActivity()
                }

            }
        } else {
            if (spStringUser != "") {
                // The saved JSON fills AppData.userInfo right away, so startActivity() can already
                // choose MainActivity before getUserInfo() returns.
                AppData.userInfo = Gson().fromJson(spStringUser, UserInfoBean::class.java)
                viewModel.getUserInfo()
            }
            viewModel.getAdvert()

            // A null advert means there is no ad to show, so the app moves on at once.
            viewModel.adLiveData.observe(this) { bean ->
                if (bean != null) {
                    adBean = bean
                    loadAd(bean)
                } else {
                    startActivity()
                }
            }
            // The default ad view is only shown after a splash load failure; its end is the exit
            // path in that case.
            binding.defaultAdView.setOnCompleteListener {
                startActivity()
            }
        }

    }

 /**
  * SDKs are set up here only after the protocol is accepted; afterwards the app moves on with no
  * splash ad.
  */
 fun initSdk() {
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "android",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        TimUtil.init(this)
        WXApi().init(mContext)
            var userStrategy = CrashReport.UserStrategy(this)
        userStrategy.setAppVersion(AppUtils.getAppVersionName())
        userStrategy.setDeviceModel(DeviceUtils.getModel())
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID", false, userStrategy
        )
     startActivity()
    }

    fun loadAd(adBean: AdBean) {
        mTurboSplashManager =
            TurboSplashManager(this, binding.frameLayout, this)
        mFusionSplashManager =
            FusionSplashManager(this, binding.frameLayout, this)
        // "1" shows an ad through the manager chosen by advertiser and "2" skips it. Any other
        // value takes neither branch.
        when (adBean.is_disable) {
            "1" -> {
                when (adBean.advertiser) {
                    "3" -> {
                        FusionAdManager.init(mContext) { isSuccess ->
                            if (isSuccess) {
                                mFusionSplashManager?.load()
                            } else {
                                onSplashLoadFail("sdk初始化失败")
                            }
                        }
                    }

                    "2" -> {

                        // The Turbo SDK gets 200 ms after init, inside a lifecycle-bound scope,
                        // before the ad with advert_code is requested.
                        scopeLife {
                            TurboAdManager.init(mContext)
                            delay(200)
                            mTurboSplashManager?.loadAd(adBean.advert_code)
                        }

                    }

                    else -> startActivity()
                }
            }

            "2" -> {
                startActivity()
            }
        }


    }

    /**
     * Shows the default ad view in place of the failed ad and reports the failure. String errors
     * are reported with code 0. An MKError's non-numeric code becomes 0 and a null message becomes
     * "". Other error types are not reported.
     */
    override fun onSplashLoadFail(error: Any?) {
        binding.defaultAdView.visibility = View.VISIBLE
        binding.defaultAdView.start()
        if (error != null) {
            when (error) {
                is String -> {
                    viewModel.adFail(
                        0,
                        error,
                        0,
                        adBean?.advertiser,
                        adBean?.advert_code
                    )
                }

                is MKError -> {
                    viewModel.adFail(
                        error.errorCode.toIntOrNull() ?: 0,
                        error.message ?: "",
                        0,
                        adBean?.advertiser,
                        adBean?.advert_code
                    )
                }
            }
        }

    }

    /**
     * If the ad closes while this screen is resumed, the flag is already true and the app moves
     * on. If the screen is paused, the flag is only set, and onResume does the jump.
     */
    override fun onClose() {
        jumpWhenCanClick()
    }

   /**
    * This overload takes no arguments, so it is separate from Activity.startActivity(Intent). It
    * opens MainActivity when a user is known, otherwise OneLoginActivity, and then finishes so
    * Back does not return to the splash.
    */
   private fun startActivity() {
        if (AppData.userInfo != null) {
            val bundle = bundleOf()
            startActivity(Intent(this, MainActivity::class.java).putExtras(bundle))
        } else {
            val bundle = bundleOf()
            startActivity(Intent(this, OneLoginActivity::class.java).putExtras(bundle))
        }
        finish()
    }

    private fun jumpWhenCanClick() {
        if (canJumpImmediately) {
            startActivity()
        }
        canJumpImmediately = true

    }

    override fun onResume() {
        super.onResume()
        // On the first resume the flag is still false, so nothing happens. After a pause it was
        // cleared, so a jump here only follows an onClose that came while paused.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true

    }

    override fun onPause() {
        super.onPause()
        canJumpImmediately = false
    }

    override fun getColorRes(): Int = R.color.transparent

    override fun getFitWindow(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Only the Turbo manager is torn down here.
        mTurboSplashManager?.destroyAdContainer()
        mTurboSplashManager = null

    }

}
