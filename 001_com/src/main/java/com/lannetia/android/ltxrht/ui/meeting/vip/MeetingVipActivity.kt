/*
 * Lists the meeting VIP plans, lets the user pick one, creates an order for it and hands the
 * returned payment request to wxPay. The chosen plan is held in config and the order's id in
 * orderId. Once orderId is set, every update asks the server for that order's status, and a paid
 * answer closes the screen. Before any order exists, update does nothing.
 */
package com.lannetia.android.ltxrht.ui.meeting.vip

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.MeetingVipBean
import com.lannetia.android.ltxrht.databinding.ActivityMeetingVipBinding
import com.lannetia.android.ltxrht.util.wxPay

/**
 * Meeting VIP plans (item_meeting_vip): one is picked and paid through WeChat; back on this
 * screen the order's state is asked for.
 */
class MeetingVipActivity :
    BaseBVActivity<ActivityMeetingVipBinding, MeetingVipViewModel>(R.layout.activity_meeting_vip) {

    /**
     * The plan last tapped. It stays null until a row is tapped, and while it is null the confirm
     * button only toasts.
     */
    private var config: MeetingVipBean.Config? = null
    /**
     * Stays empty until an order is created; update tests it so that no status check runs before a
     * payment has started.
     */
    private var orderId = ""

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.recyclerView.linear().setup {
            addType<MeetingVipBean.Config>(R.layout.item_meeting_vip)
            onClick(R.id.item) {
                config = getModel()
                // Every row's isChecked is rewritten and rebound, so exactly one row, the tapped
                // one, shows as chosen.
                models?.forEachIndexed { index, any ->
                    (any as MeetingVipBean.Config).isChecked = index == modelPosition
                    notifyItemChanged(index)
                }
            }
        }
        binding.tvConfirm.setOnSingleClickListener {
            val config = config
            if (config == null) {
                toast("请选择套餐")
                return@setOnSingleClickListener
            }
            viewModel.createOrder(config.id)
        }
        viewModel.getMeetingVipInfo()
        viewModel.meetingVipLiveData.observe(this) {
            binding.recyclerView.models = it.data
        }
        viewModel.orderLiveData.observe(this) {
            // The id is stored before wxPay so that the next update checks this order.
            orderId = it.result.order_id
            wxPay(it.result)
        }
        viewModel.payResultLiveData.observe(this) {
            if (it) {
                toast("支付成功")
                finish()
            } else {
                toast("支付未完成")
            }
        }
    }

    override fun update() {
        super.update()
        // Each call re-checks the same order, so returning unpaid several times toasts "支付未完成"
        // each time.
        if (orderId.isNotEmpty()) viewModel.checkOrderPayResult(orderId)
    }
}
