package com.lannetia.android.ltxrht.ui.meeting.points

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.intentBooleanExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMeetingPointsBinding

/**
 * 积分兑换结果: "result" says whether the points paid for the meeting. Back on the create screen
 * a paid meeting's room opens.
 */
class MeetingPointsActivity :
    BaseBVActivity<ActivityMeetingPointsBinding, BaseViewModel>(R.layout.activity_meeting_points) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.tvOk.setOnBackActivity(this)
        binding.tvContent.text = if (intentBooleanExtras("result")) "兑换成功" else "兑换失败"
    }
}
