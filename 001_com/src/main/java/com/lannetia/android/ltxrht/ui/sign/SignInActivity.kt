/*
 * Drives a sign-in calendar screen. It loads advert settings and the month's task list from the
 * view model, draws each day's status and points on the calendar, and turns a tap on an eligible
 * day into a dialog and then a sign-in or repair sign-in request. Most paths run through
 * handleSignIn, which stores the day, the reward amounts and an adType code, then plays a rewarded
 * video through one of two ad managers, or falls back to the built-in defaultAdView.
 * onRewardArrived counts rewarded videos, and signIn chooses the view-model call from adType. The
 * signInLiveData observer shows the result and clears the shared per-attempt fields.
 */
package com.lannetia.android.ltxrht.ui.sign

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.scopeLife
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.LoadingPopupView
import com.evlavio.main.tn.MKError
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.pop.custom.showCustom
import com.lannetia.android.common.pop.custom.showCustom1
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ad.fusion.FusionVideoManager
import com.lannetia.android.ltxrht.ad.listener.VideoAdListener
import com.lannetia.android.ltxrht.ad.turbo.TurboVideoManager
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.SignInBean
import com.lannetia.android.ltxrht.databinding.ActivitySingInBinding
import com.lannetia.android.ltxrht.dialog.points.showPointsDialog
import com.lannetia.android.ltxrht.dialog.sign.showSignDialog
import com.lannetia.android.ltxrht.dialog.sign.badge.showSignBadgeAgreementDialog
import com.lannetia.android.ltxrht.dialog.sign.badge.showSignBadgeDialog
import com.lannetia.android.ltxrht.dialog.sign.points.showSignPointsDialog
import com.lannetia.android.ltxrht.dialog.sign.subsidy.showSignSubsidyDialog
import com.lannetia.android.ltxrht.ui.prove.name.NameProveActivity
import com.lannetia.android.ltxrht.util.FusionAdManager
import com.lannetia.android.ltxrht.util.TurboAdManager
import com.lannetia.android.ltxrht.util.isWithinTimeRange
import kotlinx.coroutines.delay

/**
 * The activity also acts as the VideoAdListener for both video managers, so their rewards and
 * failures come back through onRewardArrived and onError below.
 */
class SignInActivity :
    BaseBVActivity<ActivitySingInBinding, SignInViewModel>(R.layout.activity_sing_in),
    VideoAdListener {
    /**
     * One loading popup is handed to both video managers in initData, so it must be created before
     * they are.
     */
    private lateinit var loadingPopupView: LoadingPopupView
    private var adBean: AdBean? = null
    /**
     * Selects which request signIn sends, using the codes listed on onRewardArrived. A value of 0
     * means no attempt is in progress, and signIn then does nothing.
     */
    private var adType = 0
    private var mTurboAdVideoManager: TurboVideoManager? = null
    private var mFusionAdVideoManager: FusionVideoManager? = null
    /**
     * Counts the videos reported as valid in the current attempt. Doubled types sign automatically
     * only when it exceeds 1, and a value of exactly 2 switches the success toast to the points
     * message.
     */
    private var playAdCount = 0
    /**
     * Holds the latest list from signListLiveData. The calendar listener indexes it with day minus
     * 1.
     */
    private var dayList: List<SignInBean.Task> = emptyList()
    /**
     * The day string sent by the repair requests. It is set in handleSignIn or the points-repair
     * path and cleared after every result.
     */
    private var signInDay = ""
    /**
     * Both amounts are passed to the points-doubling dialog, and secondGoldNum also appears in the
     * toast after a second video.
     */
    private var firstGoldNum = ""
    private var secondGoldNum = ""
    /**
     * Set by the first valid reward of a doubled type. The next userInfoBeanLiveData emission
     * reads it to show the doubling dialog once.
     */
    private var isShowDialog = false
    override fun getFitWindow(): Boolean {
        return false
    }

    /**
     * Runs once to wire views, click listeners and observers. The video managers are built here
     * before any calendar tap can reach handleSignIn.
     */
    override fun initData() {
        loadingPopupView = showLoadingDialog()

        binding.imageBack.setOnBackActivity(this)

        // The params object is assigned back to the view so the new height takes effect. The
        // height is set to the status bar height.
        binding.viewBar.layoutParams = binding.viewBar.layoutParams.also {
            it.height = BarUtils.getStatusBarHeight()
        }

        mTurboAdVideoManager = TurboVideoManager(loadingPopupView, this)
        mFusionAdVideoManager =
            FusionVideoManager(loadingPopupView, this, this)

        binding.userInfo = AppData.userInfo

        // 500ms 内的重复点击忽略
        var agreementLastClickTime = 0L
        binding.imageAgreement.setOnClickListener {
            val now = System.currentTimeMillis()
            // For example, taps at 1000 ms and 1300 ms: the second is dropped because the gap of
            // 300 is under 500. A tap at 1500 ms passes.
            if (now - agreementLastClickTime >= 500) {
                agreementLastClickTime = now
                showSignBadgeAgreementDialog()
            }
        }
        // The badge button keeps its own timestamp, so a tap on the agreement does not block a
        // badge tap.
        var badgeLastClickTime = 0L
        binding.tvBadge.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - badgeLastClickTime >= 500) {
                badgeLastClickTime = now
                viewModel.modifyBadgeStatus()
            }
        }

        // When the fallback ad finishes, it hides itself and reports a valid reward with the
        // current adType field. The flow then continues as if a real video had paid out.
        binding.defaultAdView.setOnCompleteListener {
            binding.defaultAdView.visibility = View.GONE
            // 模拟回调
            onRewardArrived(true, adType)
        }

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Taps are ignored until the first list arrives. dayList is set only by the list
                // observer, which also sets binding.bean.
                if (dayList.isNotEmpty()) {
                    val day = calendar?.day
                    // This assumes day_list is ordered by day starting at 1. Dates outside the
                    // current month, or past the list size, are ignored.
                    if (calendar == null || calendar.year != binding.calendarView.curYear ||
                        calendar.month != binding.calendarView.curMonth
                    ) return
                    // For example, tapping the 5th reads index 4. A day beyond the list size
                    // returns without action.
                    val signInBean = dayList.getOrNull((day ?: 1) - 1) ?: return
                    // Only statuses 1 and 3 reach a dialog. Any other value apart from 0 and 2
                    // passes the auth check but matches no branch.
                    if (signInBean.sign_in_status != "0" && signInBean.sign_in_status != "2") {
                        //签到状态：0不允许签到，不能补签，1签到，2已签到，3可以补签
                        //判断认证状态
                        if (AppData.userInfo?.real_auth_status == "1") {
                            showCustom(
                                mContext,
                                "提示",
                                "未实名不能使用此功能",
                                "去认证", "取消"
                            ) {
                                startActivity(
                                    Intent(this@SignInActivity, NameProveActivity::class.java)
                                        .putExtras(bundleOf())
                                )
                            }
                            return
                        }
                        if (signInBean.sign_in_status == "1") {
                            showSignDialog(this@SignInActivity, signInBean.reward_gold_numbers) {
                                handleSignIn(signInBean)
                            }
                        } else if (signInBean.sign_in_status == "3") {
                            // The switch value "2" is checked before is_repair_sign and
                            // repair_way. handleSignIn applies the same order and maps this case
                            // to adType 6.
                            if (binding.bean!!.sign_in_switch_config.switch == "2") {
                                showSignPointsDialog(
                                    this@SignInActivity,
                                    binding.bean!!.steps_sign_in_points,
                                    5
                                ) {
                                    handleSignIn(signInBean)
                                }

                            } else if (binding.bean?.is_repair_sign == "1") {
                                //当前日补签数量超过限制
                                showCustom(
                                    mContext,
                                    "补签",
                                    "每日最多补签${binding.bean?.repair_sign_number}次，请明日再来"
                                ) {

                                }
                            } else {
                                // Way "1" opens the subsidy dialog and never calls handleSignIn.
                                // Ways "2" and "4" go through handleSignIn, which gives adType 3
                                // or 4 and adType 5. Way "3" spends points directly. Any other
                                // value does nothing.
                                when (signInBean.repair_way) {
                                    "1" -> {
                                        // If isWithinTimeRange reports true, repair is refused
                                        // with a notice and the subsidy dialog is not shown.
                                        if (isWithinTimeRange()) {
                                            showCustom1(
                                                mContext,
                                                "提示",
                                                "每天23:55-24:00时间段不能补签"
                                            ) {

                                            }
                                        } else {
                                            showSignSubsidyDialog(
                                                this@SignInActivity,
                                                signInBean.day,
                                                signInBean.money,
                                                signInBean.subsidy,
                                                signInBean.actualAmount
                                            )
                                        }
                                    }

                                    "2" -> {
                                        showSignDialog(
                                            this@SignInActivity,
                                            signInBean.reward_gold_numbers
                                        ) {
                                            handleSignIn(signInBean)
                                        }
                                    }

                                    "3" -> {
                                        showSignPointsDialog(
                                            this@SignInActivity,
                                            signInBean.points, 3
                                        ) {
                                            // The points repair skips ads entirely. It stores the
                                            // day and calls the view model directly.
                                            signInDay = signInBean.day
                                            viewModel.repairSignInByPoints(signInDay)
                                        }
                                    }

                                    "4" -> {
                                        showSignPointsDialog(
                                            this@SignInActivity,
                                            signInBean.points, 4
                                        ) {
                                            handleSignIn(signInBean)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // On entry, the badge dialog is shown if the cached user info has medal_status "1".
        if (AppData.userInfo?.medal_status == "1") {
            showSignBadgeDialog()
        }

        // Both requests run in parallel. If the user taps before the advert reply arrives, adBean
        // is still null and handleSignIn reports failure.
        viewModel.getAdvert()
        viewModel.getSignInList()

        viewModel.adLiveData.observe(this) {
            adBean = it
        }

        // Fires on the first load and on every refresh from update(). Each time it replaces
        // dayList and the bound bean, then redraws the calendar.
        viewModel.signListLiveData.observe(this) {
            dayList = it.day_list
            binding.bean = it
            setCalendar(it.day_list)
        }

        // The reset below runs on success and failure alike, so the next tap starts clean. A toast
        // appears only on success: 1 and 2 read as sign-in, and every other type reads as repair.
        viewModel.signInLiveData.observe(this) {
            if (it) {
                if (playAdCount != 2) {
                    toast(
                        when (adType) {
                            1, 2 -> "签到"
                            else -> "补签"
                        } + "成功"
                    )
                } else {
                    toast("获得${secondGoldNum}积分")
                }
            }
            playAdCount = 0
            adType = 0
            signInDay = ""
            firstGoldNum = ""
            secondGoldNum = ""
        }

        // Acts only after a first doubled reward has set isShowDialog. Choosing to double plays a
        // second video of the same adType, calling loadAd directly without the SDK init that
        // handleSignIn performs. Declining signs in with a playAdCount of 1.
        viewModel.userInfoBeanLiveData.observe(this) {
            if (isShowDialog) {
                //积分翻倍
                showPointsDialog(this, firstGoldNum, secondGoldNum) {
                    if (it) {
                        if (adBean?.is_disable == "1") {
                            when (adBean?.advertiser) {
                                "3" -> {
                                    mFusionAdVideoManager?.loadAd(adType)
                                }

                                "2" -> {
                                    mTurboAdVideoManager?.loadAd(this, adType, adBean?.advert_code)
                                }

                                else -> onError(adType, null)
                            }
                        } else {
                            onError(adType, null)
                        }

                    } else {
                        signIn()
                    }
                }
                // Cleared right after the dialog is shown, so later user-info refreshes do not
                // reopen it.
                isShowDialog = false
            }
        }
        // After a badge change, the cached user info is bound again to refresh the header.
        viewModel.badgeLiveData.observe(this) {
            binding.userInfo = AppData.userInfo
        }
    }

    //设置日历
    private fun setCalendar(dayList: List<SignInBean.Task>) {
        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        val map: MutableMap<String, Calendar> = HashMap()
        for (task in dayList) {
            val day = task.day.toInt()

            val text = when (task.sign_in_status) {
                "1" -> {//签到
                    "签到"
                }
                "2" -> {//已经签到
                    "已签到"
                }
                "3" -> {//补签
                    "补签"
                }

                else -> {
                    ""
                }
            }
            val scheme = getSchemeCalendar(year, month, day, text, task.reward_gold_numbers)
            // The key is the calendar's string form, so two tasks with the same day overwrite each
            // other and the last one wins.
            map[scheme.toString()] = scheme
        }
        binding.calendarView.setSchemeDate(map)
    }

    /**
     * Produces a day marker whose scheme text is the status label. The points string is added as a
     * scheme item of type 0.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        text: String,
        points: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = text
        calendar.addScheme(0, points)
        return calendar
    }

    /**
     * Records the attempt, then starts a video. For example, a sign-in task with da_ad_double "0"
     * gives adType 1, and a repair with repair_way "4" gives adType 5 unless the switch is "2".
     */
    fun handleSignIn(data: SignInBean.Task) {
        // Without advert settings, nothing is recorded and a failure toast is shown. The toast
        // says sign-in or repair based on the task status.
        if (adBean == null) {
            toast("${if (data.sign_in_status == "1") "签到" else "补签"}失败，活动已过期")
            return
        }
        signInDay = data.day
        if (data.sign_in_status == "1") {
            firstGoldNum = data.reward_gold_numbers
            secondGoldNum = data.day_reward_numbers
            adType = if (data.da_ad_double == "0") 1 else 2
        } else {
            firstGoldNum = data.reward_gold_numbers
            secondGoldNum = data.repair_reward_numbers
            adType = when {
                binding.bean!!.sign_in_switch_config.switch == "2" -> {
                    6
                }

                data.repair_way == "4" -> {
                    5
                }

                data.repair_ad_double == "0" -> {
                    3
                }

                else -> {
                    4
                }
            }
        }

        // When day_ad_status is "0", no real video is tried. onError starts the fallback view
        // instead.
        if (data.day_ad_status == "0") {
            onError(adType, null)
            return
        }

        // Real ads run only when is_disable is "1". Advertiser "3" loads after an asynchronous
        // init, "2" loads after init and a 200 ms delay, and any other value uses the fallback.
        if (adBean?.is_disable == "1") {
            when (adBean?.advertiser) {
                "3" -> {
                    FusionAdManager.init(mContext) {
                        if (it) {
                            mFusionAdVideoManager?.loadAd(adType)
                        } else {
                            onError(adType, "sdk初始化失败")
                        }
                    }
                }

                "2" -> {
                    // The coroutine is tied to the activity's lifecycle, so the delayed load does
                    // not run once the scope is cancelled.
                    scopeLife {
                        TurboAdManager.init(mContext)
                        delay(200)
                        mTurboAdVideoManager?.loadAd(this@SignInActivity, adType, adBean?.advert_code)
                    }
                }

                else -> onError(adType, null)
            }

        } else {
            onError(adType, null)
        }
    }

    /**
     * Sends the request that matches adType, always with playAdCount. The advertiser argument is
     * the advertiser code when ads are enabled, otherwise "0".
     */
    fun signIn() {
        LogUtils.e("123213--->", adType)
        when (adType) {
            1, 2 -> {
                viewModel.signIn(
                    playAdCount,
                    if (adBean?.is_disable == "1") adBean?.advertiser else "0"
                )
            }

            3, 4 -> {
                viewModel.repairSignIn(
                    signInDay,
                    playAdCount,
                    if (adBean?.is_disable == "1") adBean?.advertiser else "0"
                )
            }

            5 -> {
                viewModel.repairSignInByVideoPoints(
                    signInDay,
                    playAdCount,
                    if (adBean?.is_disable == "1") adBean?.advertiser else "0"
                )
            }

            6 -> {
                viewModel.repairSignInBySteps(
                    signInDay,
                    playAdCount,
                    if (adBean?.is_disable == "1") adBean?.advertiser else "0"
                )
            }
        }
    }



    /**
     * @param isRewardValid 奖励是否可用
     * @param adType 广告类型 1单次签到 2双倍签到 3单次补签 4双倍补签 5积分月补签 6步数补签
     */
    override fun onRewardArrived(isRewardValid: Boolean, adType: Int) {
        // A valid reward increments the counter before the branch, so the first valid doubled
        // reward sees 1 and the second sees 2.
        if (isRewardValid) {
            playAdCount++
        }
        // The adType reported by the ad manager overwrites the field that signIn and the fallback
        // view read later.
        this.adType = adType
        when (adType) {
            // Single types sign only on a valid reward. An invalid reward leaves the attempt
            // pending and the fields unchanged.
            3, 1 -> {
                if (isRewardValid) {
                    signIn()
                }
            }
            5,6->{
                if (isRewardValid) signIn()
            }
            // For doubled types, a second valid reward signs. A first valid one asks for the
            // doubling dialog. An invalid reward after one valid video still signs with that one.
            4, 2 -> {
                if (isRewardValid && playAdCount > 1) {
                    signIn()
                } else if (isRewardValid) {
                    isShowDialog = true
                    // When the screen is not resumed, update() is not called here. isShowDialog
                    // stays set until user info next emits.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        update()
                    }
                } else if (playAdCount != 0) {
                    signIn()
                }
            }
        }
    }

    /**
     * @param adType 本地广告类型
     * @param error 广告错误信息，String 或 MKError
     */
    override fun onError(adType: Int, error: Any?) {
        // Always shows and starts the fallback view, whatever adType is passed. Its completion
        // then reports a reward using the adType field, not this parameter.
        binding.defaultAdView.visibility = View.VISIBLE
        binding.defaultAdView.start()
        // Failures are reported only for String or MKError. A String gets code 0, a non-numeric
        // MKError code becomes 0, and any other type is not reported.
        if (error != null) {
            when (error) {
                is String -> {
                    viewModel.adFail(0, error, 0, adBean?.advertiser, adBean?.advert_code)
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
     * Reloading user info is what drives the doubling dialog through isShowDialog. Reloading the
     * list redraws the calendar.
     */
    override fun update() {
        super.update()
        viewModel.getUserInfo()
        viewModel.getSignInList()
    }

    override fun getColorRes(): Int {
        return R.color.transparent
    }

    /**
     * Returning true sends the back press to onBack instead of the default handling.
     */
    override fun isInterceptBack(): Boolean {
        return true
    }

    override fun onBack() {
        // The first back press while the fallback ad is visible only hides it and keeps the screen
        // open. A later press finishes the activity.
        if (binding.defaultAdView.visibility == View.VISIBLE) {// 点击关闭的逻辑处理
            binding.defaultAdView.visibility = View.GONE
            binding.defaultAdView.gone()
            return
        }
        finish()
    }


}
