/*
 * Lets the user enter a room number and join that conference, sometimes after an interstitial ad.
 * A tap asks the view model for the meeting, and the meeting it posts picks a path based on the ad
 * settings held in adBean: join at once, or load an ad through the Fusion or Turbo manager. Ad
 * close, or a failure followed by the default ad, calls addMeeting. addMeeting launches
 * ConferenceMainActivity and stores values from meetingBean in AppData.
 */
package com.lannetia.android.ltxrht.ui.meeting.add

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.cloud.tuikit.roomkit.ConferenceDefine
import com.tencent.cloud.tuikit.roomkit.ConferenceMainActivity
import com.evlavio.main.tn.MKError
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ad.fusion.FusionInsertManager
import com.lannetia.android.ltxrht.ad.listener.InsertAdListener
import com.lannetia.android.ltxrht.ad.turbo.TurboInsertManager
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.MeetingBean
import com.lannetia.android.ltxrht.databinding.ActivityAddMeetingBinding
import com.lannetia.android.ltxrht.util.FusionAdManager
import com.lannetia.android.ltxrht.util.TurboAdManager
import kotlinx.coroutines.delay

class AddMeetingActivity :
    BaseBVActivity<ActivityAddMeetingBinding, AddMeetingViewModel>(R.layout.activity_add_meeting),
    InsertAdListener {

    /**
     * Created in initData with this activity as its InsertAdListener, so its ad events come back
     * to onClose and onSplashLoadFail.
     */
    var mTurboInsertManager: TurboInsertManager? = null
    private var mFusInsertManager: FusionInsertManager? = null
    private var adBean: AdBean? = null
    private var meetingBean: MeetingBean? = null
    /**
     * Assigned in initData; addMeeting and onSplashLoadFail dismiss it, so they must not run
     * before initData.
     */
    private lateinit var loadingPopupView: LoadingPopupView

    /**
     * Requests the ad settings again on each update, so the branch chosen when a meeting arrives
     * uses the latest adBean.
     */
    override fun update() {
        super.update()
        viewModel.getAdvert()
    }

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        loadingPopupView = showLoadingDialog()

        mTurboInsertManager = TurboInsertManager(this, this)
        mFusInsertManager = FusionInsertManager(this, this)

        // 防止500毫秒内重复点击
        var lastClickTime = 0L
        binding.tvAddMeeting.setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            // The time is saved only when a tap passes this check, before the other checks.
            // Example: taps at 1000 and 1300 ms leave the second ignored, because 300 < 500, even
            // if the first one ended on the empty-room toast.
            if (currentTimeMillis - lastClickTime >= 500) {
                lastClickTime = currentTimeMillis
                (v as TextView)
                // While the floating window is showing, no request is sent and the loading popup
                // is never opened.
                if (AppData.isShowFloatWindow()) {
                    toast("你已在会议或直播中,先退出才能加入新的房间")
                    return@setOnClickListener
                }
                val number = binding.etMeetingId.textString()
                if (number == "") {
                    toast("请输入房间号")
                    return@setOnClickListener
                }
                loadingPopupView.show()
                viewModel.addMeeting(number)
            }
        }
        binding.tvUserName.text = AppData.getUserInfo()?.nick_name
        binding.defaultAdView.setOnCompleteListener {
            binding.defaultAdView.visibility = View.GONE
            addMeeting()
        }

        viewModel.getAdvert()
        viewModel.adLiveData.observe(this) {
            adBean = it
        }
        // Each value posted here only hides the loading popup; its content is ignored.
        viewModel.requestResult.observe(this) {
            loadingPopupView.dismiss()
        }
        // Joining depends on adBean: is_disable "2" joins at once, otherwise advertiser "3" or "2"
        // picks the ad SDK. If adBean is still null or names another advertiser, the meeting is
        // joined without an ad.
        viewModel.meetingInfoLiveData.observe(this) {
            meetingBean = it
            // 跳过广告直接进入
            if (adBean?.is_disable == "2") {
                addMeeting()
            } else {
                // 广告
                if (adBean?.advertiser == "3") {
                    // The callback gets true when init succeeds and the Fusion ad then loads. On
                    // false, the same fallback runs as when an ad fails, with a String error.
                    FusionAdManager.init(mContext) {
                        if (it) {
                            mFusInsertManager?.loadAd()
                        } else {
                            onSplashLoadFail("sdk初始化失败")
                        }
                    }
                } else {
                    if (adBean?.advertiser == "2") {
                        // Runs as a coroutine in scopeLife, waiting 200 ms after Turbo init before
                        // loading the ad with advert_code.
                        scopeLife {
                            TurboAdManager.init(mContext)
                            delay(200)
                            mTurboInsertManager?.loadAd(adBean?.advert_code)
                        }
                    } else {
                        addMeeting()
                    }
                }
            }

        }
    }

    /**
     * Reads the room number again from the text field rather than from meetingBean, so an edit
     * made after the tap changes the room that is joined.
     */
    fun addMeeting() {
        loadingPopupView.dismiss()
        val number = binding.etMeetingId.textString()
        val params =
            ConferenceDefine.JoinConferenceParams(number)
        params.isOpenMicrophone = binding.sbMic.isChecked
        params.isOpenSpeaker = binding.sbSpeaker.isChecked
        // The camera is always off when joining, while the mic and speaker follow the switches.
        params.isOpenCamera = false
        val intent = Intent(
            this,
            ConferenceMainActivity::class.java
        )
        intent.putExtra("KEY_JOIN_CONFERENCE_PARAMS", params)
        // A null meetingBean stores empty strings for all three values.
        AppData.setRecordId(meetingBean?.record_id ?: "")
        AppData.setSubscribeType(meetingBean?.is_subscribe ?: "")
        AppData.setMeetingClose(meetingBean?.door ?: "")
        startActivity(intent)
    }

    /**
     * Shows the built-in default ad, whose completion listener then joins the meeting. Only String
     * and MKError errors are reported. A non-numeric MKError code is reported as 0.
     */
    override fun onSplashLoadFail(error: Any?) {
        loadingPopupView.dismiss()
        binding.defaultAdView.visibility = View.VISIBLE
        binding.defaultAdView.start()
        if (error is String) {
            viewModel.adFail(0, error, 0, adBean?.advertiser, adBean?.advert_code)
        }
        if (error is MKError) {
            viewModel.adFail(error.errorCode.toIntOrNull() ?: 0, error.message ?: "", 0, adBean?.advertiser, adBean?.advert_code)

        }
    }

    /**
     * Joins first, then reports the ad view for this advertiser, which may be null.
     */
    override fun onClose() {
        addMeeting()
        viewModel.joinMeetingAdvertNum(adBean?.advertiser)
    }

    override fun getColorRes(): Int = R.color.transparent

    override fun getFitWindow(): Boolean = false

    override fun getLight(): Boolean = false

}
