/*
 * Shows the user's anchor service title, remaining traffic and expiry time, and opens
 * BuyLiveServiceActivity to buy more. It uses NormalMeetingViewModel only for getUserLiveInfo and
 * userLiveInfoLiveData. initData wires the views and the observer, while update does the fetching.
 */
package com.lannetia.android.ltxrht.ui.live.service.detail

import android.content.Intent
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityLiveServiceDetailBinding
import com.lannetia.android.ltxrht.ui.live.service.buy.BuyLiveServiceActivity
import com.lannetia.android.ltxrht.ui.main.meeting.normal.NormalMeetingViewModel

/** 主播服务详情: the user's anchor service, the traffic left and when it ends; buying renews it. */
class LiveServiceDetailActivity :
    BaseBVActivity<ActivityLiveServiceDetailBinding, NormalMeetingViewModel>(R.layout.activity_live_service_detail) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.tvBuy.setOnClickListener { startActivity(Intent(this, BuyLiveServiceActivity::class.java)) }
        viewModel.userLiveInfoLiveData.observe(this) {
            binding.tvTitle.text = it.anchor_title
            binding.tvFlow.text = stringBuild("剩余流量：", it.flow)
            binding.tvTime.text = stringBuild("服务到期时间：", it.anchor_expire_time)
        }
    }

    /**
     * The info is fetched here rather than in initData, so any later call to update, such as one
     * after a purchase, shows the new traffic and expiry.
     */
    override fun update() {
        super.update()
        viewModel.getUserLiveInfo()
    }
}
