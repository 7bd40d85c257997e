/*
 * Builds the profile tab: each entry opens a screen or action through a debounced click helper,
 * and the view model is asked for user info, daily-task state, follow-live status and ad config,
 * each rendered by its own LiveData observer. The fragment is also the BannerListener for two
 * banner managers that share one container. The ad config decides which manager loads. A banner
 * close schedules a reload three seconds later, and an error hides the container and reports the
 * failure to the view model.
 */
package com.lannetia.android.ltxrht.ui.main.my

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.evlavio.main.tn.MKError
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseFragment
import com.lannetia.android.common.util.getCompatColor
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ad.fusion.FusionBannerManager
import com.lannetia.android.ltxrht.ad.listener.BannerListener
import com.lannetia.android.ltxrht.ad.turbo.TurboBannerManager
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.databinding.FragmentMyBinding
import com.lannetia.android.ltxrht.dialog.meeting.showMeetingVipDetailsDialog
import com.lannetia.android.ltxrht.ui.diamond.balance.DiamondBalanceActivity
import com.lannetia.android.ltxrht.ui.feedback.IdeaFeedbackActivity
import com.lannetia.android.ltxrht.ui.follow.FollowActivity
import com.lannetia.android.ltxrht.ui.lettercoin.LetterCoinDetailsActivity
import com.lannetia.android.ltxrht.ui.lifeservice.LifeServiceActivity
import com.lannetia.android.ltxrht.ui.meeting.vip.MeetingVipActivity
import com.lannetia.android.ltxrht.ui.moments.moments.MomentsActivity
import com.lannetia.android.ltxrht.ui.notice.NoticeActivity
import com.lannetia.android.ltxrht.ui.points.PointsDetailActivity
import com.lannetia.android.ltxrht.ui.qrcode.QrcodeActivity
import com.lannetia.android.ltxrht.ui.record.ConsumeRecordActivity
import com.lannetia.android.ltxrht.ui.report.fraud.FraudReportActivity
import com.lannetia.android.ltxrht.ui.setting.SettingActivity
import com.lannetia.android.ltxrht.ui.sign.SignInActivity
import com.lannetia.android.ltxrht.ui.sign.task.DayTaskActivity
import com.lannetia.android.ltxrht.ui.vip.VipActivity
import com.lannetia.android.ltxrht.util.FusionAdManager
import com.lannetia.android.ltxrht.util.TurboAdManager
import com.lannetia.android.ltxrht.util.WXApi
import kotlinx.coroutines.delay

// Ignores clicks that follow the previous accepted click within [time] milliseconds
private inline fun <reified T : View> T.setOnSingleClickListener(time: Int = 500, crossinline onClick: (T) -> Unit) {
    // Each call keeps its own lastClickTime, which starts at 0, so the first click always passes.
    // With time 500, clicks at 1000 and 1300 run once, because 1300 - 1000 < 500; a click at 1500
    // runs again.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime >= time) {
            lastClickTime = currentTimeMillis
            onClick(it as T)
        }
    }
}

/**
 * The pairs go into the Intent extras through bundleOf, so each value must be a type a Bundle can
 * hold. With no pairs the Intent gets an empty bundle.
 */
private inline fun <reified T : Activity> View.startActivity(vararg pairs: Pair<String, Any?>) {
    context.startActivity(Intent(context, T::class.java).putExtras(bundleOf(*pairs)))
}

/**
 *我的
 */
class MyFragment : BaseFragment<FragmentMyBinding, MyViewModel>(R.layout.fragment_my), BannerListener {

    private lateinit var loadingPopupView: LoadingPopupView
    private var mFusionBannerManager: FusionBannerManager? = null
    private var mTurboAdBannerManager: TurboBannerManager? = null
    /**
     * Holds the latest ad config; loadAd and onError read advertiser and advert_code from it.
     */
    private var adBean: AdBean? = null

    override fun initData() {

        // Both managers render into the same layoutBannerAd and report to this fragment, so
        // onClose and onError serve either ad source.
        mTurboAdBannerManager = TurboBannerManager(requireActivity(), binding.layoutBannerAd, this)
        mFusionBannerManager = FusionBannerManager(requireActivity(), binding.layoutBannerAd, this)

        loadingPopupView = showLoadingDialog()

        binding.imageSetting.setOnSingleClickListener {
            it.startActivity<SettingActivity>()
        }

        binding.tvVip.setOnSingleClickListener {
            it.startActivity<VipActivity>()
        }

        binding.tvMeetingVip.setOnSingleClickListener {
            // Null user info compares as null != "0", so it also takes the dialog branch; only an
            // explicit "0" opens MeetingVipActivity.
            if (AppData.getUserInfo()?.max_number != "0") {
                //展示VIP信息弹窗
                showMeetingVipDetailsDialog()
            } else {
                //跳转到VIP页
                it.startActivity<MeetingVipActivity>()
            }
        }

        binding.tvCopy.setOnSingleClickListener {
            ClipboardUtils.copyText(AppData.getUserInfo()?.im_user_id)
            toast("复制成功")
        }

        binding.layoutMoments.setOnSingleClickListener {
            it.startActivity<MomentsActivity>()
        }

        binding.layoutService.setOnSingleClickListener {
            it.startActivity<LifeServiceActivity>()
        }

        binding.imageQrCode.setOnSingleClickListener {
            it.startActivity<QrcodeActivity>()
        }

        binding.layoutNotice.setOnSingleClickListener {
            it.startActivity<NoticeActivity>()
        }

        binding.layoutFollow.setOnSingleClickListener {
            it.startActivity<FollowActivity>()
        }

        binding.layoutLetterCoin.setOnSingleClickListener {
            it.startActivity<LetterCoinDetailsActivity>()
        }

        binding.layoutDiamond.setOnSingleClickListener {
            it.startActivity<DiamondBalanceActivity>()
        }

        binding.layoutConsumeRecord.setOnSingleClickListener {
            it.startActivity<ConsumeRecordActivity>()
        }

        binding.layoutPoints.setOnSingleClickListener {
            it.startActivity<PointsDetailActivity>()
        }

        binding.layoutSignIn.setOnSingleClickListener {
            // Reads the current LiveData value without waiting. Until isHaveDailyTasks has
            // answered, the value is null and the click opens SignInActivity.
            if (viewModel.isHaveDailyTasksLiveData.value?.switch == "1") {
                it.startActivity<DayTaskActivity>(
                    "isSignIn" to binding.isSignIn
                )
            } else {
                it.startActivity<SignInActivity>()
            }
        }

        //微信客服
        binding.layoutWxService.setOnSingleClickListener {
            // Initialises the WeChat API lazily on the first click that finds it unset.
            if (WXApi.api == null) WXApi().init(mContext)
            if (WXApi.api.isWXAppInstalled) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"//企业ID
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"//客服URL
                WXApi.api.sendReq(req)
            } else {
                toast("请先安装微信客户端")
            }
        }

        binding.layoutIdeaFeedback.setOnSingleClickListener {
            it.startActivity<IdeaFeedbackActivity>()
        }

        binding.layoutReport.setOnSingleClickListener {
            it.startActivity<FraudReportActivity>()
        }

        // The requests start before the observers below are attached. LiveData still hands the
        // latest value to an observer when it attaches, so no result is lost.
        viewModel.getAdvert()
        viewModel.getUserInfo()
        viewModel.isHaveDailyTasks()
        viewModel.getFollowIsLive()

        viewModel.adLiveData.observe(this) {
            it?.let {
                adBean = it

                // A banner is requested only when is_disable equals "1"; any other value leaves
                // the container empty.
                if (it.is_disable == "1") {
                    loadAd()
                }
            }
        }

        //获取用户信息
        viewModel.userInfoBeanLiveData.observe(this) {
            binding.bean = it

            // Picks the avatar frame by tier value. A value outside the five listed, or null user
            // info, sets a null drawable and clears any earlier frame.
            binding.imageAvatarFrame.setImageDrawable(
                when (it?.max_number) {
                    "100" -> {
                        getCompatDrawable(R.drawable.ic_avatar_frame_green)
                    }

                    "300" -> {
                        getCompatDrawable(R.drawable.ic_avatar_frame_blue)
                    }

                    "500" -> {
                        getCompatDrawable(R.drawable.ic_avatar_frame_yellow)
                    }

                    "1000" -> {
                        getCompatDrawable(R.drawable.ic_avatar_frame_orange)
                    }

                    "2000" -> {
                        getCompatDrawable(R.drawable.ic_avatar_frame_red)
                    }

                    else -> null
                }
            )

        }

        viewModel.isHaveDailyTasksLiveData.observe(this) {
            // Only "1" counts as signed in; every other value, including null, gives false.
            binding.isSignIn = it.is_sign == "1"
        }

        viewModel.followIsLiveData.observe(this) {
            // replaceSpan colours only the "(直播中)" part of the label; the rest keeps the default
            // colour.
            binding.tvLive.text = if (it) "关注(直播中)".replaceSpan("(直播中)") {
                HighlightSpan(getCompatColor(R.color.color_f7773c))
            } else "关注"
        }
    }

    /**
     * Advertiser "3" waits for the Fusion SDK init callback before loading and routes an init
     * failure into onError. Advertiser "2" starts the Turbo SDK and waits 200 ms before loading
     * with advert_code. Any other value, or no config yet, loads nothing.
     */
    fun loadAd() {
        if (adBean?.advertiser == "3") {
            FusionAdManager.init(mContext) {
                if (it) {
                    mFusionBannerManager?.loadAd()
                } else {
                    onError("sdk初始化失败")
                }
            }
        } else if (adBean?.advertiser == "2") {
            // The coroutine is tied to the fragment lifecycle, so the delayed load does not run
            // after it ends.
            scopeLife {
                TurboAdManager.init(mContext)
                delay(200)
                mTurboAdBannerManager?.loadAd(adBean?.advert_code)
            }
        }
    }

    /**
     * Refreshes user info, task state and live status on update. The ad config is not requested
     * again, so the banner keeps the existing adBean.
     */
    override fun update() {
        super.update()

        viewModel.getUserInfo()
        viewModel.isHaveDailyTasks()
        viewModel.getFollowIsLive()
    }

    /**
     * Reloads the banner three seconds after it is closed, using whichever advertiser adBean
     * names.
     */
    override fun onClose() {
        scopeNetLife {
            delay(3000)
            loadAd()
        }
    }

    override fun onError(msg: Any?) {
        // Hides the container first, so a failed banner leaves no empty space.
        binding.layoutBannerAd.visibility = View.GONE

        // Only String and MKError messages are reported; null or any other type just hides the
        // container.
        if (msg != null) {
            if (msg is String) {
                viewModel.adFail(0, msg, 0, adBean?.advertiser, adBean?.advert_code)
            } else if (msg is MKError) {
                // errorCode is parsed from text, and a non-numeric code is sent as 0. A null
                // message becomes an empty string.
                viewModel.adFail(msg.errorCode.toIntOrNull() ?: 0, msg.message ?: "", 0, adBean?.advertiser, adBean?.advert_code)
            }
        }
    }

    override fun onOpenLazy(): Boolean {
        return false
    }
}
