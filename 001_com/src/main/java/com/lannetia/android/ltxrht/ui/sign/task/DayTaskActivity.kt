/*
 * Shows the daily task list and completes each task in one of three ways: public content fetched
 * by the view model, a rewarded video ad, or opening an external link and timing how long the user
 * stays away. The view model's LiveData streams drive the flow. The task list fills the
 * RecyclerView, a completed-count update patches the clicked row and shows a points dialog, and a
 * task URL triggers the jump. The clicked row is kept in dayTaskBean so that later callbacks, such
 * as an ad reward or the resume after a jump, complete the right task.
 */
package com.lannetia.android.ltxrht.ui.sign.task

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.time.Interval
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.impl.LoadingPopupView
import com.evlavio.main.tn.MKError
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.getCompatColor
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.intentBooleanExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ad.fusion.FusionVideoManager
import com.lannetia.android.ltxrht.ad.listener.VideoAdListener
import com.lannetia.android.ltxrht.ad.turbo.TurboVideoManager
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.DayTaskBean
import com.lannetia.android.ltxrht.databinding.ActivityDayTaskBinding
import com.lannetia.android.ltxrht.databinding.ItemDayTaskBinding
import com.lannetia.android.ltxrht.dialog.sign.task.showDayTaskPointsDialog
import com.lannetia.android.ltxrht.ui.sign.SignInActivity
import com.lannetia.android.ltxrht.util.FusionAdManager
import com.lannetia.android.ltxrht.util.TurboAdManager
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.delay
import okhttp3.internal.toLongOrDefault

class DayTaskActivity: BaseBVActivity<ActivityDayTaskBinding, DayTaskViewModel>(R.layout.activity_day_task),
    VideoAdListener {

    private lateinit var loadingPopupView: LoadingPopupView
    private var interval: Interval? = null// 倒计时
    /**
     * Maps each row binding to the timer running on it, so a recycled view can close its old timer
     * before it starts another; the field interval only holds the most recently created timer.
     */
    private val intervals = HashMap<ItemDayTaskBinding, Interval>()

    /**
     * Set in jumpApp and read in onPause and onResume; lastPauseTime is only recorded while this
     * flag is true.
     */
    private var isJumpApp = false//是否打开app，用于监听用户开启app超过设定时长自动完成任务
    private var lastPauseTime = 0L//上次打开APP时间
    private var adBean: AdBean? = null//广告配置
    private var dayTaskBean: DayTaskBean? = null
    private var mTurboAdVideoManager: TurboVideoManager? = null
    private var mFusionAdVideoManager: FusionVideoManager? = null

    override fun getFitWindow(): Boolean {
        return false
    }

    override fun getColorRes(): Int {
        return R.color.transparent
    }

    override fun isInterceptBack() = true

    override fun onBack() {
        // Because isInterceptBack returns true, back first hides the fallback ad view if it is
        // showing, and only finishes the activity when it is not.
        if (binding.defaultAdView.visibility == View.VISIBLE ) {
            binding.defaultAdView.visibility = View.GONE
            binding.defaultAdView.gone()
            return
        }
        finish()
    }

    override fun initData() {
        // The single loading dialog is shared with both video managers; it is shown on a task
        // click and dismissed by the ad callbacks or the LiveData observers.
        loadingPopupView = showLoadingDialog()
        binding.imageBack.setOnBackActivity(this)
        // 初始化状态栏高度布局
        binding.viewBar.updateLayoutParams {
            height = BarUtils.getStatusBarHeight()
        }
        //已签到
       binding.tvSign1.text = if(intentBooleanExtras("isSignIn")) "去查看" else "去签到"

        mTurboAdVideoManager = TurboVideoManager(loadingPopupView, this)
        mFusionAdVideoManager = FusionVideoManager(loadingPopupView, this, this)
        // Finishing the fallback ad counts as a valid reward with adType 0, so it completes the
        // task the same way an SDK reward does.
        binding.defaultAdView.setOnCompleteListener {
            binding.defaultAdView.visibility = View.GONE
            onRewardArrived(true, 0)
        }

       binding.tvSign.setOnSingleClickListener {
           it.context.startActivity(Intent(it.context, SignInActivity::class.java).putExtras(bundleOf()))
       }

        binding.tvSign1.setOnSingleClickListener {
            it.context.startActivity(Intent(it.context, SignInActivity::class.java).putExtras(bundleOf()))
        }

        // 每日任务列表
        binding. recyclerView.divider {
            setDivider(1, true)
            setColor(getCompatColor(R.color.color_f2f2f2))
        }.linear().setup{
            addType<DayTaskBean> { R.layout.item_day_task }
            onBind {
                val binding = getBinding<ItemDayTaskBinding>()
                val taskBean = getModel<DayTaskBean>()
                // The old timer is closed before any checks, so a rebound row that is completed or
                // has no countdown also stops counting.
                intervals.remove(binding)?.close()
                //1：公共任务 2:视频广告
                if (taskBean.type == "1" && taskBean.countdown.toLongOrDefault(0L) != 0L) {
                    //任务完成未达到上限才开启倒计时验证下一次任务时机
                    if (taskBean.completed_status != "1"){
                        // Each row view runs its own timer; rebinding a view stops the timer it
                        // had and continues from the remaining countdown.
                        // Counts down once per second from countdown to 0. For example, 600 shows
                        // "10:00" first, then "09:59".
                        interval = Interval(0L, 1L, TimeUnit.SECONDS, taskBean.countdown.toLongOrDefault(600L))
                        // Storing the timer under this binding lets the next bind of the same view
                        // close it.
                        interval?.let { intervals[binding] = it }
                        // The timer is tied to the activity lifecycle. Each tick writes both the
                        // display text and the remaining seconds back to the model, so a rebind
                        // resumes from what is left. For example, tick 59 gives "00:59" and
                        // countdown "59".
                        interval?.life(this@DayTaskActivity)?.subscribe {
                            val minute = it / 60
                            val second = it % 60
                            val time = String.format("%02d:%02d",minute ,second)
                            binding.tvTask.text = time
                            binding.tvTask.background = getCompatDrawable(R.drawable.bg_f2f2f2_16)
                            binding.tvTask.setTextColor(getCompatColor(R.color.color_767676))
                            taskBean.time = time
                            taskBean.countdown = it.toString()
                        }?.finish {
                            taskBean.time = ""
                            binding.tvTask.background = getCompatDrawable(R.drawable.bg_3c5bf7_16)
                            binding.tvTask.setTextColor(getCompatColor(R.color.white))
                            binding.tvTask.text = "领取积分"
                        }
                        interval?.start()
                    }
                }

            }

            onClick(R.id.tv_task) {
                dayTaskBean = getModel()
                // Rows that are already completed ignore clicks.
                if (dayTaskBean?.completed_status == "1"){
                    return@onClick
                }
                // While counting, time holds the "mm:ss" text; only an empty string or "0" lets
                // the click through.
                if(dayTaskBean?.time != "" && dayTaskBean?.time != "0") {
                    toast("请等待${dayTaskBean?.time}秒后重试")
                    return@onClick
                }
                loadingPopupView.show()
                // Any type other than "1" or "2" requests a random task URL, which arrives on
                // taskUrlLiveData and then calls jumpApp.
                when(dayTaskBean?.type) {
                    "1" -> viewModel.getPublicContent()
                    "2"-> showVideoAd()
                    else -> viewModel.getTaskRandomUrl()
                }
            }
        }


        // Both requests start together. If the task is clicked before adLiveData delivers, adBean
        // is still null and showVideoAd goes to onError and the fallback ad.
        viewModel.getAdvert()
        viewModel.getTaskList()

        viewModel.adLiveData.observe(this){
            adBean = it
        }

        viewModel.dailyTaskLiveData.observe(this) {
            binding.recyclerView.models = it
        }

        // The row is matched by equality with the clicked dayTaskBean. Its countdown is reset to
        // "600", so the rebind triggered by notifyItemChanged starts a 10-minute timer for an
        // incomplete type "1" row.
        viewModel.taskCompletedNumLiveData.observe(this) {
            // 刷新列表
            binding.recyclerView.models?.forEachIndexed { index, any ->
                if (any is DayTaskBean && any == dayTaskBean) {
                    any.completed_count = it
                    if (it == dayTaskBean?.number) {
                        dayTaskBean?.completed_status = "1"
                    }
                    any.countdown = "600"
                    binding.recyclerView.bindingAdapter.notifyItemChanged(index,"")
                }

            }
            // The dialog uses the clicked task's points and is shown even if no row matched.
            showDayTaskPointsDialog(dayTaskBean?.points)
        }

        viewModel.taskUrlLiveData.observe(this) {
            loadingPopupView.dismiss()
            jumpApp(it.link_type, it.task_url)
        }

        viewModel.requestResult.observe(this) {
            loadingPopupView.dismiss()
        }
    }



    /**
     * 视频广告
     */
     fun showVideoAd() {
         //开启广告
         if (adBean?.is_disable == "1") {
             // Ads run only when is_disable is "1". Advertiser "3" uses Fusion after its
             // asynchronous SDK init, advertiser "2" uses Turbo, and any other value falls to
             // onError.
             if (adBean?.advertiser == "3") {
                 FusionAdManager.init(mContext) {
                     if (it) {
                         mFusionAdVideoManager?.loadAd(0)
                     } else {
                         onError(0, "sdk初始化失败")
                     }
                 }
             } else if (adBean?.advertiser == "2") {
                 scopeLife {
                     TurboAdManager.init(mContext)
                     // The 200 ms pause runs between TurboAdManager.init and loading the ad,
                     // inside a lifecycle-bound coroutine.
                     delay(200)
                     mTurboAdVideoManager?.loadAd(this@DayTaskActivity,0,adBean?.advert_code)
                 }
             } else {
                 onError(0, null)
             }
         }
         else {
             onError(0, null)
         }
    }


    /** 跳转到目标应用*/
    fun jumpApp(appName:String,url:String) {
        // The flag is set before startActivity so the onPause caused by leaving records the time.
        // It is cleared again if no activity could handle the link.
        isJumpApp = true
        try {
            // 使用 Intent.ACTION_VIEW 打开链接
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // 处理可能的异常情况
            isJumpApp = false
            toast("未检测到${appName}应用，建议前往应用商店下载")
        }
    }


    override fun onRewardArrived(isRewardValid: Boolean, adType: Int) {
        loadingPopupView.dismiss()
        // An invalid reward only dismisses the loading dialog and leaves the task incomplete.
        if (isRewardValid) {
            viewModel.completeDayTask(dayTaskBean?.id, adBean?.advertiser)
        }
    }

    override fun onError(adType: Int, error: Any?) {
        loadingPopupView.dismiss()
        // Every ad failure shows and starts the fallback ad view. A String error is reported with
        // code 0, and an MKError with its errorCode parsed to an int or 0. A null error reports
        // nothing.
        binding.defaultAdView.visibility = View.VISIBLE
        binding.defaultAdView.start()
        if (error != null) {
            if (error is String) {
                viewModel.adFail(0, error, 0, adBean?.advertiser, adBean?.advert_code)
            }
            if (error is MKError) {
                viewModel.adFail(error.errorCode.toIntOrNull()?:0, error.message.orEmpty(), 0, adBean?.advertiser, adBean?.advert_code)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        if (isJumpApp) {
            lastPauseTime  = TimeUtils.getNowMills()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isJumpApp) {
            val intervalTime = 10L
            // This is the absolute number of seconds between the pause and now. For example, a
            // 12-second absence checked against the default of 10 completes the task.
            val differentialSecond = abs(TimeUtils.getTimeSpanByNow(lastPauseTime, TimeConstants.SEC))
            // The threshold comes from daily_tasks_interval in the init data, falling back to 10
            // when that value is missing or not numeric.
            val intervalTime1 = AppData.getInitData()?.daily_tasks_interval?.toLongOrDefault(intervalTime) ?: intervalTime
            if (differentialSecond >= intervalTime1) {
                viewModel.completeDayTask(dayTaskBean?.id, adBean?.advertiser)
            }
            // Both values are reset whether or not the threshold was met, so a short visit needs
            // another click to retry.
            isJumpApp = false
            lastPauseTime = 0L
        }
    }

}
