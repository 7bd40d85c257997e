package com.lannetia.android.ltxrht.ui.meeting.pay

import android.content.Intent
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.intentBooleanExtras
import com.lannetia.android.common.util.intentIntExtras
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMeetingPayBinding
import com.tencent.cloud.tuikit.roomkit.ConferenceDefine
import com.tencent.cloud.tuikit.roomkit.ConferenceMainActivity

/**
 * 会议支付: pays for the meeting CreateMeetingActivity describes in its extras; once paid its room
 * opens with the mic, speaker and camera chosen there.
 */
class MeetingPayActivity :
    BaseBVActivity<ActivityMeetingPayBinding, MeetingPayViewModel>(R.layout.activity_meeting_pay) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        val name = intentStringExtras("name")
        val duration = intentStringExtras("duration")
        val maxPeople = intentStringExtras("maxPeople")
        val price = intentStringExtras("price")
        binding.tvName.text = name
        binding.tvMeetingNum.text = stringBuild("参会人数：", maxPeople, "人")
        binding.tvMeetingTime.text = stringBuild("会议时长：", duration, "分钟")
        binding.tvPrice.text = stringBuild("需支付¥", price)
        binding.tvPay.setOnClickListener {
            viewModel.meetingPay(name, duration, maxPeople, intentIntExtras("mode"), price)
        }
        viewModel.payLiveData.observe(this) {
            if (it.status != "2") {
                toast("支付未完成")
                return@observe
            }
            val params = ConferenceDefine.JoinConferenceParams(it.room_number)
            params.isOpenMicrophone = intentBooleanExtras("isMic")
            params.isOpenSpeaker = intentBooleanExtras("isSpeaker")
            params.isOpenCamera = intentBooleanExtras("isCamera")
            AppData.recordId = it.record_id
            startActivity(Intent(this, ConferenceMainActivity::class.java).putExtra("KEY_JOIN_CONFERENCE_PARAMS", params))
            finish()
        }
    }
}
