/*
 * Hosts the meeting and live-stream entry screen: click handlers on the bound views gate each
 * action, then either open another activity or pass the request to the view model. The view model
 * reports back through LiveData observers registered in initData. Those observers switch layout
 * visibility, open the anchor or audience live activities, and store the latest user live info in
 * the binding for later click checks. The screen also loads a banner ad from one of two providers,
 * chosen by the advert's advertiser field, and reloads it three seconds after it is closed.
 * initData creates the loading dialog and banner managers before it registers the clicks and
 * observers that use them.
 */
package com.lannetia.android.ltxrht.ui.main.meeting.normal

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.impl.LoadingPopupView
import com.evlavio.main.tn.MKError
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseFragment
import com.lannetia.android.common.pop.custom.showCustom
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ad.fusion.FusionBannerManager
import com.lannetia.android.ltxrht.ad.listener.BannerListener
import com.lannetia.android.ltxrht.ad.turbo.TurboBannerManager
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.databinding.FragmentNormalMeetingBinding
import com.lannetia.android.ltxrht.ui.live.anchor.LiveAnchorActivity
import com.lannetia.android.ltxrht.ui.live.audience.LiveAudienceActivity
import com.lannetia.android.ltxrht.ui.live.service.buy.BuyLiveServiceActivity
import com.lannetia.android.ltxrht.ui.live.service.detail.LiveServiceDetailActivity
import com.lannetia.android.ltxrht.ui.live.statistics.LiveStatisticsActivity
import com.lannetia.android.ltxrht.ui.meeting.add.AddMeetingActivity
import com.lannetia.android.ltxrht.ui.meeting.create.CreateMeetingActivity
import com.lannetia.android.ltxrht.ui.meeting.vip.MeetingVipActivity
import com.lannetia.android.ltxrht.ui.prove.name.NameProveActivity
import com.lannetia.android.ltxrht.util.FusionAdManager
import com.lannetia.android.ltxrht.util.TurboAdManager
import kotlinx.coroutines.delay

class NormalMeetingFragment :
    BaseFragment<FragmentNormalMeetingBinding, NormalMeetingViewModel>(
        R.layout.fragment_normal_meeting
    ), BannerListener {
    /**
     * Created in initData, and both are bound to the same banner container; loadAd picks which one
     * is used, and both report back to this fragment through BannerListener.
     */
    private var mTurboAdBannerManager: TurboBannerManager? = null
    private var mFusionAdBannerManager: FusionBannerManager? = null
    /**
     * Created in initData; shown before addLive and dismissed only when requestResult emits.
     */
    lateinit var loadingPopupView: LoadingPopupView
    /**
     * Latest advert config from adLiveData; while it is null, loadAd does nothing and onError
     * reports a null advertiser and code.
     */
    private var adBean: AdBean? = null
    /**
     * Holds max_number from the meeting VIP info and is passed to CreateMeetingActivity; it stays
     * an empty string until that info arrives.
     */
    var vipMember = ""

    // Ignores clicks that arrive less than [time] ms after the last accepted one
    @Suppress("UNCHECKED_CAST")
    private inline fun <T : View> T.singleClick(time: Int = 500, crossinline block: (T) -> Unit) {
        // Declared per call, so each view keeps its own timestamp inside its listener; starting at
        // 0 lets the first click always pass, and with the default 500 a second tap 300 ms later
        // is dropped.
        var lastClickTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime >= time) {
                lastClickTime = currentTimeMillis
                block(it as T)
            }
        }
    }

    override fun initData() {
        mTurboAdBannerManager = TurboBannerManager(requireActivity(), binding.layoutBannerAd, this)
        mFusionAdBannerManager = FusionBannerManager(requireActivity(), binding.layoutBannerAd, this)
        loadingPopupView = showLoadingDialog()
        binding.layoutAddMeeting.singleClick {
            // A status of "1" offers NameProveActivity through a dialog instead of running the
            // action; this gate, followed by the floating-window check, also guards creating a
            // meeting, entering a live room and starting a live.
            if (AppData.getUserInfo()?.real_auth_status == "1") {
                showCustom(mContext, "提示", "未实名不能使用此功能", "去认证", "取消",
                    {
                        it.context.startActivity(Intent(it.context, NameProveActivity::class.java).putExtras(bundleOf()))
                    })
            } else {
                // While AppData reports the floating window as shown, the action stops with a
                // toast, so the user cannot enter a second room.
                if (AppData.isShowFloatWindow) {
                    toast("你已在会议或直播中,先退出才能加入新的房间")
                    return@singleClick
                }
                it.context.startActivity(Intent(it.context, AddMeetingActivity::class.java).putExtras(bundleOf()))
            }


        }
        binding.layoutCreateMeeting.singleClick {
            if (AppData.getUserInfo()?.real_auth_status == "1") {
                showCustom(mContext, "提示", "未实名不能使用此功能", "去认证", "取消",
                    {
                        it.context.startActivity(Intent(it.context, NameProveActivity::class.java).putExtras(bundleOf()))
                    })
            } else {
                if (AppData.isShowFloatWindow) {
                    toast("你已在会议或直播中,先退出才能加入新的房间")
                    return@singleClick
                }

                it.context.startActivity(
                    Intent(it.context, CreateMeetingActivity::class.java).putExtras(bundleOf("vipMember" to vipMember))
                )
            }

        }
        binding.tvExpansion.singleClick {
            it.context.startActivity(Intent(it.context, MeetingVipActivity::class.java).putExtras(bundleOf()))
        }

        binding.tvAddLive.singleClick {
            if (AppData.getUserInfo()?.real_auth_status == "1") {
                showCustom(mContext, "提示", "未实名不能使用此功能", "去认证", "取消",
                    {
                        it.context.startActivity(Intent(it.context, NameProveActivity::class.java).putExtras(bundleOf()))
                    })
            } else {
                if (AppData.isShowFloatWindow) {
                    toast("你已在会议或直播中,先退出才能加入新的房间")
                    return@singleClick
                }
                // The typed room number goes to addLive as it is, even when empty; the loading
                // dialog shown here is dismissed by the requestResult observer.
                val text: String = binding.etLiveNumber.textString()
                loadingPopupView.show()
                viewModel.addLive(text)

            }


        }
        binding.tvLiveStatistics.singleClick {
            it.context.startActivity(Intent(it.context, LiveStatisticsActivity::class.java).putExtras(bundleOf()))
        }
        binding.tvStartLive.singleClick {

            if (AppData.getUserInfo()?.real_auth_status == "1") {
                showCustom(mContext, "提示", "未实名不能使用此功能", "去认证", "取消",
                    {
                        it.context.startActivity(Intent(it.context, NameProveActivity::class.java).putExtras(bundleOf()))
                    })
            } else {
                if (AppData.isShowFloatWindow) {
                    toast("你已在会议或直播中,先退出才能加入新的房间")
                    return@singleClick
                }

                // The checks run in order and the first match wins: permission "1" or "4" offers
                // BuyLiveServiceActivity, "3" offers LiveServiceDetailActivity, and traffic_alarm
                // "1" shows a warning whose second button still calls checkLive. For example,
                // permission "2" with traffic_alarm "1" shows the warning. Until
                // userLiveInfoLiveData fills the binding, the bean is null, every comparison fails
                // and checkLive runs directly.
                if (binding.userLiveInfoBean?.live_streaming_permission == "1") {
                    showCustom(mContext, "", "您尚未购买主播服务\n请购买后开播", "去购买", "取消",
                        {
                            it.context.startActivity(Intent(it.context, BuyLiveServiceActivity::class.java).putExtras(bundleOf()))
                        },
                        {

                        })
                } else if (binding.userLiveInfoBean?.live_streaming_permission == "4") {
                    showCustom(mContext, "", "您的直播服务已到期\n请购买后重新开播", "去购买", "取消",
                        {
                            it.context.startActivity(Intent(it.context, BuyLiveServiceActivity::class.java).putExtras(bundleOf()))
                        },
                        {

                        })
                } else if (binding.userLiveInfoBean?.live_streaming_permission == "3") {
                    showCustom(mContext, "", "您的流量已用尽\n请购买后重新开播", "去购买", "取消",
                        {
                            it.context.startActivity(Intent(it.context, LiveServiceDetailActivity::class.java).putExtras(bundleOf()))
                        },
                        {

                        })
                } else if (binding.userLiveInfoBean?.traffic_alarm == "1") {
                    showCustom(mContext, "", "您剩余的流量不足请及时充值流量以免出现直播中断情况", "去充值", "去直播",
                        {
                            it.context.startActivity(Intent(it.context, LiveServiceDetailActivity::class.java).putExtras(bundleOf()))
                        },
                        {
                            viewModel.checkLive()
                        })
                } else
                    viewModel.checkLive()
            }


        }
        binding.layoutBuyLive.singleClick {
            it.context.startActivity(Intent(it.context, BuyLiveServiceActivity::class.java).putExtras(bundleOf()))
        }
        binding.layoutLiveServiceDetail.singleClick {
            it.context.startActivity(Intent(it.context, LiveServiceDetailActivity::class.java).putExtras(bundleOf()))
        }


        // Only the three listed codes react; any other value is ignored. For 30001 the dialog's
        // confirm calls addLive with an empty string, and for 30002 it calls checkLive again.
        viewModel.notLiveLiveData.observe(this) {
            when (it) {
                30001 -> {
                    showCustom(mContext,"主播未开播","去其他直播间逛逛") {
                        viewModel.addLive("")
                    }
                }
                30003 -> {
                    binding.layoutLive.visibility = View.GONE
                    binding.tvStartLive.visibility = View.GONE
                    if (AppData.getUserInfo()?.anchor_status != "2") {
                        binding.layoutLive.visibility = View.GONE
                    }
                    toast("没有正在进行的直播")
                }

                30002 -> {
                    showCustom(
                        mContext,
                        "提示",
                        "你有正在进行直播，请返回"
                    ) { viewModel.checkLive() }
                }


            }
        }
        // Each emitted bean opens LiveAnchorActivity, passed under the "liveBean" key.
        viewModel.liveBeanLiveData.observe(this) {
            requireActivity().startActivity(
                Intent(requireActivity(), LiveAnchorActivity::class.java).putExtras(bundleOf("liveBean" to it))
            )
        }
        // These requests start before the observers for their own results are registered just
        // below; LiveData still delivers its latest value to an observer that is added later.
        viewModel.getAdvert()
        viewModel.getMeetingVipInfo()

        viewModel.getIsLive()

        viewModel.getUserLiveInfo()

        viewModel.adLiveData.observe(this) {
            if (it != null) {
                adBean = it
                // Ads load only when is_disable equals "1"; any other value, or a null bean,
                // leaves the banner untouched.
                if (it.is_disable == "1")
                    loadAd()

            }
        }
        viewModel.meetingVipLiveData.observe(this) {
            vipMember = it.max_number
        }
        viewModel.liveAudienceLiveData.observe(this) {
            requireActivity().startActivity(
                Intent(requireActivity(), LiveAudienceActivity::class.java).putExtras(bundleOf("liveAudienceBean" to it))
            )
        }
        viewModel.isLiveLiveData.observe(this) {
            binding.layoutLive.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.userLiveInfoLiveData.observe(this) {
            // layoutBuyLive is changed only when anchor_status is "2" and otherwise keeps its
            // current visibility; permission "1" hides both the service-detail layout and the
            // start-live layout.
            if (it.anchor_status == "2") {
                binding.layoutBuyLive.visibility =
                    if (it.live_streaming_permission == "1" || it.live_streaming_permission == "4") View.VISIBLE else View.GONE
            }
            binding.layoutLiveServiceDetail.visibility =
                if (it.live_streaming_permission != "1") View.VISIBLE else View.GONE
            binding.layoutStartLive.visibility =
                if (it.live_streaming_permission != "1") View.VISIBLE else View.GONE
            // Stored in the binding so that the start-live click reads the latest permission
            // values.
            binding.userLiveInfoBean = it

        }

        viewModel.requestResult.observe(this) {
            loadingPopupView.dismiss()
        }
    }

    fun loadAd() {
        // Advertiser "3" uses the fusion banner once its SDK init callback succeeds, and "2" uses
        // the turbo banner with the advert code; any other value, including null, loads nothing.
        when (adBean?.advertiser) {
            "3" -> {
                FusionAdManager.init(mContext) {
                    if (it) {
                        mFusionAdBannerManager?.loadAd()
                    } else {
                        // An init failure goes through the same onError path as a banner failure,
                        // so it hides the banner and reports code 0.
                        onError("sdk初始化失败")
                    }
                }

            }

            "2" -> {
                scopeLife {
                    TurboAdManager.init(mContext)
                    // Loading waits 200 ms after init, inside a coroutine scope tied to this
                    // fragment's lifecycle.
                    delay(200)
                    mTurboAdBannerManager?.loadAd(adBean?.advert_code)
                }
            }
        }
    }

    override fun onClose() {
        // After a banner is closed, a new ad is requested 3000 ms later; loadAd reads adBean again
        // at that point, so a changed advertiser switches the provider.
        scopeNetLife {
            delay(3000)
            loadAd()
        }
    }

    override fun onError(reason: Any?) {
        binding.layoutBannerAd.visibility = View.GONE
        // A String reason is reported with code 0, while an MKError's errorCode is parsed, so
        // "40020" gives 40020 and a non-numeric code gives 0; any other reason type only hides the
        // banner.
        if (reason is String) {
            viewModel.adFail(0, reason, 0, adBean?.advertiser, adBean?.advert_code)
        } else if (reason is MKError) {
            viewModel.adFail(
                reason.errorCode.toIntOrNull() ?: 0,
                reason.message ?: "",
                0,
                adBean?.advertiser,
                adBean?.advert_code
            )
        }
    }


    /**
     * Refreshes the VIP info, live status and user live info, and clears the room-number input;
     * the advert is not requested again here.
     */
    override fun update() {
        super.update()

        viewModel.getMeetingVipInfo()
        viewModel.getIsLive()
        viewModel.getUserLiveInfo()
        binding.etLiveNumber.setText("")

    }
}
