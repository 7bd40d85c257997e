/*
 * Runs the screen for creating a meeting room. The user picks a speaking mode, a participant count
 * and a duration from server-supplied options. The activity then either creates a free room
 * directly or shows a price and sends the user to payment or points redemption. The choices live
 * in string fields (meetingNum, meetingTime in minutes, price), and each change of count or
 * duration goes through checkSelect, which asks the view model for a charge record. The
 * charge-record observer then decides which of the confirm button, the discount layout and the
 * points button are visible, and meetingBeanLiveData feeds update, which opens the conference
 * screen.
 */
package com.lannetia.android.ltxrht.ui.meeting.create

import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.cloud.tuikit.roomkit.ConferenceDefine
import com.tencent.cloud.tuikit.roomkit.ConferenceMainActivity
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.MeetingConfigBean
import com.lannetia.android.ltxrht.databinding.ActivityCreateMeetingBinding
import com.lannetia.android.ltxrht.ui.meeting.points.MeetingPointsActivity
import com.lannetia.android.ltxrht.ui.meeting.pay.MeetingPayActivity

class CreateMeetingActivity : BaseBVActivity<ActivityCreateMeetingBinding, CreateMeetingViewModel>(R.layout.activity_create_meeting) {

    /**
     * Created in initData before any listener is attached, so every show or dismiss call later in
     * the screen finds it set.
     */
    lateinit var loadingPopupView: LoadingPopupView


    var meetingConfigBean: MeetingConfigBean? = null
    /**
     * Set to the picker index plus one, so the order of the two picker labels must match these
     * codes.
     */
    var meetingType = 2//1:自由发言房间,2:举手发言房间
    var meetingNum = ""
    /**
     * Always held in minutes. Hour options from the config are multiplied by 60, so the member
     * default "240" is four hours.
     */
    var meetingTime = ""
    /**
     * Empty means no payable price is known; the confirm and discount handlers refuse to open
     * payment while it is empty.
     */
    var price = ""
    private var roomId = ""
    private var recordId = ""
    /**
     * Comes from the "vipMember" extra. While meetingNum equals it, checkSelect skips the price
     * lookup and confirm takes the meetingVipFree path.
     */
    var buyMemberNumber: String = ""
    override fun getColorRes(): Int {
        return R.color.transparent
    }

    override fun getFitWindow(): Boolean = false

    override fun getLight(): Boolean = false

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        val userInfo = AppData.userInfo!!
        binding.tvUserName.text = userInfo.nick_name
        binding.etMeetingName.setText(stringBuild(userInfo.nick_name, "的快速会议"))   //输入框会议名称默认为 用户名称+的快速会议
        loadingPopupView = showLoadingDialog(this, dismissOnBackPressed = false)
        //         设置删除线
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        buyMemberNumber = intentStringExtras("vipMember")
        if (buyMemberNumber != "") {
            meetingNum = buyMemberNumber
            // 240 minutes matches the "4小时" label set just below.
            meetingTime = "240"
            binding.tvMeetingNum.text = stringBuild(
                buyMemberNumber, "人"
            )//设置人数
            binding.tvMeetingTime.text = stringBuild(
                4, "小时"
            )//设置时间
        } else {
            // The non-member default is 100 people for 40 minutes, exactly the pair the confirm
            // handler sends to meetingOnceFree.
            binding.tvMeetingNum.text = "100人"
            binding.tvMeetingTime.text = "40分钟"
            meetingNum = "100"
            meetingTime = "40"
        }
        // Sets the initial button state. With a member count it shows "创建"; otherwise it requests
        // the charge record for 100 people and 40 minutes.
        checkSelect()
        binding.tvMeetingType.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun doClick(v: View?) {
                    v as TextView
                    showPop(arrayOf("自由发言房间","举手发言房间"),){index,text->
                        meetingType = index+1
                        v.text = text
                    }

                }
            }
        )

        //参会人数选择
        binding.tvMeetingNum.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun doClick(v: View?) {
                    v as TextView
                    // Keeps only counts at or above the member count. Without one, toIntOrNull
                    // gives 0 and every option passes. Before the config arrives, the picker shows
                    // an empty list.
                    val meetingConfigBeans =
                        meetingConfigBean?.max_people?.filter {
                            it.value.toInt() >= (buyMemberNumber.toIntOrNull() ?: 0)
                        }
                    showPop(meetingConfigBeans?.map { stringBuild(it.value, "人") }
                            ?.toTypedArray() ?: emptyArray()
                    ) { index, text ->
                        meetingNum = meetingConfigBeans!![index].value
                        // && binds tighter than ||. Moving from the 40-minute default to, say, 200
                        // people resets the time to 60, because 40 minutes only pairs with 100. A
                        // 300-minute (5-hour) choice also drops to 60 when the count returns to
                        // the member count.
                        if (meetingTime == "300" && meetingNum == buyMemberNumber || meetingTime == "40" && meetingNum != "100") {
                            meetingTime = "60"
                            binding.tvMeetingTime.text = "1小时"
                        }
                        // Choosing 100 people without a member count restores the free 40-minute
                        // default.
                        if (meetingNum == "100" && buyMemberNumber == "") {
                            meetingTime = "40"
                            binding.tvMeetingTime.text = "40分钟"
                        }
                        v.text = text
                        binding.tvMeetingNum.text = stringBuild(meetingNum, "人")
                        checkSelect()
                    }
                }
            }
        )
        binding.tvMeetingTime.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun doClick(v: View?) {
                    v as TextView
                    val meetingConfigBeans =
                        meetingConfigBean?.duration?.run {
                            // With 100 people, a non-member sees every duration, while a member
                            // loses the 5 and 40 options.
                            if (meetingNum == "100") {
                                filter {
                                    if (buyMemberNumber.isEmpty()) {
                                        return@filter true
                                    }
                                    return@filter it.value != "5" && it.value != "40"

                                }
                            } else {
                                filter {
                                    // For other counts, 40 is always removed. 5 is removed only
                                    // when the count equals a non-empty member count.
                                    return@filter !(it.value == "40" || it.value == "5" && buyMemberNumber != "" && buyMemberNumber == meetingNum)
                                }
                            }
                        }
                    showPop(
                        meetingConfigBeans?.map { stringBuild(it.value, if (it.value.toInt() > 24) "分钟" else "小时") }
                                ?.toTypedArray() ?: emptyArray()
                    ) { index, text ->
                        if (meetingNum == "") {
                            toast("请选择参会人数")
                            return@showPop
                        }
                        val num = meetingConfigBeans!![index].value.toInt()
                        // Example: option 5 stores "300" and option 40 stores "40", keeping
                        // meetingTime in minutes.
                        meetingTime = if (num > 24) num.toString() else (num * 60).toString()
                        binding.tvMeetingTime.text =
                            stringBuild(num, if (num > 24) "分钟" else "小时")
                        v.text = text
                        checkSelect()
                    }
                }
            }
        )

        binding.tvConfirm.setOnClickListener(object : DebouncedOnClickListener() {
            override fun doClick(v: View?) {
                v as TextView
                // A floating conference or live window means the user is already in a room, so
                // creating another is blocked.
                if (AppData.isShowFloatWindow) {
                    toast("你已在会议或直播中,先退出才能加入新的房间")
                    return
                }
                if (binding.etMeetingName.textString() == "") {
                    toast("请输入房间名称")
                    return
                }

                // Member path. The duration is sent in whole hours by integer division (240 →
                // "4"). Count and time come in the opposite order from meetingOnceFree.
                if (buyMemberNumber == meetingNum) {
                    loadingPopupView.show()
                    viewModel.meetingVipFree(
                        binding.etMeetingName.textString(),
                        meetingNum,
                        (meetingTime.toInt() / 60).toString(),
                        meetingType
                    )
                    return
                }
                // Free single-use path, sent in minutes with time before count.
                if (meetingNum == "100" && meetingTime == "40") {
                    loadingPopupView.show()
                    viewModel.meetingOnceFree(binding.etMeetingName.textString(), meetingTime, meetingNum, meetingType)
                    return
                }
                // Any other pair is paid and needs the price set by the charge-record observer.
                if (price == "") {
                    toast("请选择正确时长及人数")
                    return
                }



                // Hands the selection to the payment screen. The camera flag is always false,
                // while mic and speaker come from the switches.
                v.context.startActivity(
                    Intent(
                        v.context,
                        MeetingPayActivity::class.java
                    ).putExtras(
                        bundleOf(
                            "name" to binding.etMeetingName.textString(),
                            "duration" to meetingTime,
                            "maxPeople" to meetingNum,
                            "mode" to meetingType,
                            "price" to price,
                            "isMic" to binding.sbMic.isChecked,
                            "isSpeaker" to binding.sbSpeaker.isChecked,
                            "isCamera" to false,
                        )
                    )
                )
            }
        })
        // The discount layout replaces the confirm button when a reduction applies. It runs the
        // same checks but has no free shortcuts.
        binding.layoutDiscount.setOnClickListener(object : DebouncedOnClickListener() {
            override fun doClick(v: View?) {
                v as LinearLayoutCompat
                if (AppData.isShowFloatWindow) {
                    toast("已在别的房间,先退房才能加入新的房间")
                    return
                }
                if (binding.etMeetingName.textString() == "") {
                    toast("请输入房间名称")
                    return
                }
                if (price == "") {
                    toast("请选择正确时长及人数")
                    return
                }


                v.context.startActivity(
                    Intent(
                        v.context,
                        MeetingPayActivity::class.java
                    ).putExtras(
                        bundleOf(
                            "name" to binding.etMeetingName.textString(),
                            "duration" to meetingTime,
                            "maxPeople" to meetingNum,
                            "mode" to meetingType,
                            "price" to price,
                            "isMic" to binding.sbMic.isChecked,
                            "isSpeaker" to binding.sbSpeaker.isChecked,
                            "isCamera" to false,
                        )
                    )
                )
            }
        })

        binding.tvPointsPay.setOnClickListener(object : DebouncedOnClickListener() {
            override fun doClick(v: View?) {
                v as TextView
                if (AppData.isShowFloatWindow) {
                    toast("已在别的房间,先退房才能加入新的房间")
                    return
                }
                if (binding.etMeetingName.textString() == "") {
                    toast("请输入房间名称")
                    return
                }

                // Points redemption has no price check. Its outcome arrives through
                // pointsPayLiveData.
                loadingPopupView.show()
                viewModel.pointsMeeting(
                    binding.etMeetingName.textString(),
                    meetingTime,
                    meetingNum,
                    meetingType
                )
            }
        })


        // The config is requested once per screen. Until it arrives, meetingConfigBean stays null
        // and the count and duration pickers stay empty.
        viewModel.getMeetingConfig()
        viewModel.meetingConfigLiveData.observe(this) {
            meetingConfigBean = it
        }
        viewModel.rechargeRecordLiveData.observe(this) {
            // A null record clears both choices back to "请选择", hides the payment options and
            // disables confirm until a valid pair is chosen.
            if (it == null) {
                meetingNum = ""
                meetingTime = ""
                binding.tvMeetingNum.text = "请选择"
                binding.tvMeetingTime.text = "请选择"
                price = ""
                binding.tvConfirm.text = "请选择正确时长及人数"
                binding.tvConfirm.isEnabled = false
                binding.tvPointsPay.isVisible = false
                binding.layoutDiscount.isVisible = false
                binding.tvConfirm.isVisible = true
                return@observe
            }
            // charge_status "2" shows the confirm button labelled 免费 and returns early, leaving
            // price as it was.
            if (it.charge_status == "2") {
                binding.tvConfirm.text = "免费"
                binding.layoutDiscount.isVisible = false
                binding.tvConfirm.isVisible = true
                binding.tvPointsPay.isVisible = false
                return@observe
            }
            // A non-empty reduction_price shows the discounted and struck-through original prices
            // in place of the confirm button.
            if (it.reduction_price != "") {
                binding.tvDiscountPrice.text = stringBuild("需支付¥", it.discounted_price)
                binding.tvOriginalPrice.text = stringBuild("原价", it.price)
                binding.layoutDiscount.isVisible = true
                binding.tvConfirm.isVisible = false
                binding.tvPointsPay.isVisible = false
            } else {
                binding.layoutDiscount.isVisible = false
                binding.tvConfirm.isVisible = true
                binding.tvPointsPay.isVisible = false
            }
            // The stored price prefers the discounted value, even though the confirm label below
            // shows the full price.
            price = if (it.discounted_price != "") it.discounted_price else it.price
            binding.tvConfirm.text = stringBuild("需支付¥", it.price)
            // redeem_status "2" offers the points button, labelled with the required points.
            if (it.redeem_status == "2") {

                binding.tvPointsPay.isVisible = true
                binding.tvPointsPay.text = stringBuild("使用", it.points, "积分兑换")
            } else {
                binding.tvPointsPay.isVisible = false
            }
        }
        // Opens the points result screen with "result" true for a non-null response. The ids
        // stored here are not used to join a room in this observer.
        viewModel.pointsPayLiveData.observe(this) {
            startActivity(
                Intent(
                    this,
                    MeetingPointsActivity::class.java
                ).putExtras(bundleOf("result" to (it != null)))
            )
            roomId = it?.room_number ?: ""
            recordId = it?.order_id ?: ""
        }

        // A created meeting supplies the room and record ids; update then dismisses the loader and
        // launches the conference.
        viewModel.meetingBeanLiveData.observe(this) {
            roomId = it.room_number
            recordId = it.record_id
            update()
        }

        // Any request completion hides the loader, so failed calls do not leave it spinning.
        viewModel.requestResult.observe(this) {
            loadingPopupView.dismiss()
        }


    }

    /**
     * Syncs the buttons with the current count and time. In the member case it enables "创建"
     * directly; otherwise it starts a price lookup.
     */
    fun checkSelect() {
        if (meetingNum == buyMemberNumber) {
            binding.tvPointsPay.isVisible = false
            binding.layoutDiscount.isVisible = false
            binding.tvConfirm.isVisible = true

            binding.tvConfirm.text = "创建"
            binding.tvConfirm.isEnabled = true
            return
        } else {
            // An incomplete pair only changes the label and leaves the enabled state as it was.
            if (meetingNum == "" || meetingTime == "") {
                binding.tvConfirm.text = "请选择正确时长及人数"
                return
            }
            binding.tvConfirm.isEnabled = true
            binding.tvPointsPay.isVisible = false
            // The answer comes back through rechargeRecordLiveData, which sets price and button
            // visibility.
            viewModel.getRechargeRecord(meetingNum, meetingTime)
        }
    }

    /**
     * Shows a dark bottom list and passes the tapped index and label to block. Callers use the
     * index to look up the matching config entry.
     */
    fun showPop(
        content: Array<String>,
        block: (Int, String) -> Unit,
    ) {
        // Tied to the activity lifecycle. The 15 dp corner radius and 200 dp height cap are
        // converted with the system display metrics.
        XPopup.Builder(mContext).isDarkTheme(true)
            .hasShadowBg(false).customHostLifecycle(lifecycle)
            .moveUpToKeyboard(false).isDestroyOnDismiss(false)
            .borderRadius(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f,
                    Resources.getSystem().displayMetrics
                )
            )
            .maxHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            .asBottomList("", content) { index: Int, text: String ->
                block(index, text)
            }
            .show()
    }


    /**
     * Acts only when roomId is set. It joins the room with the chosen mic and speaker state and
     * the camera off, then finishes so back does not return here.
     */
    override fun update() {
        super.update()
        loadingPopupView.dismiss()
        if (roomId != "") {
            val params = ConferenceDefine.JoinConferenceParams(roomId)
            params.isOpenMicrophone = binding.sbMic.isChecked
            params.isOpenSpeaker = binding.sbSpeaker.isChecked
            params.isOpenCamera = false
            val intent =
                Intent(this, ConferenceMainActivity::class.java)
            // The record id is stored globally before launch so the conference screen side can
            // read it.
            AppData.recordId = recordId
            intent.putExtra("KEY_JOIN_CONFERENCE_PARAMS", params)
            startActivity(
                intent
            )
            finish()
        }
    }
}

// Ignores clicks that come within 500 ms of the last handled one
private abstract class DebouncedOnClickListener : View.OnClickListener {
    /**
     * Starting at 0 lets the first tap through. Each listener keeps its own time, so different
     * controls are throttled independently.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime >= 500) {
            lastClickTime = currentTimeMillis
            doClick(v)
        }
    }

    abstract fun doClick(v: View?)
}
