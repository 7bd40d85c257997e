/*
 * Shows the meeting order handed over in extras (name, duration in minutes, people and price) and
 * pays for it through MeetingPayViewModel on tap. The strings go to the server unchanged, so price
 * and duration are exactly what the previous screen put in. The answer comes back on payLiveData.
 */
package com.lannetia.android.ltxrht.ui.meeting.pay

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.intentIntExtras
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMeetingPayBinding

/**
 * 会议支付: orders and pays for the meeting CreateMeetingActivity describes in its extras.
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
            // mode is read from the extras at tap time, while the other four values are captured
            // once in initData.
            viewModel.meetingPay(name, duration, maxPeople, intentIntExtras("mode"), price)
        }
        // The order stays unpaid until the payment service reports it paid.
        viewModel.payLiveData.observe(this) {
            // A status of "2" shows nothing here.
            if (it.status != "2") toast("支付未完成")
        }
    }
}
