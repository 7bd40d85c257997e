/*
 * Recharges diamonds through WeChat Pay. The options load into a three-column grid. Paying creates
 * an order for the chosen option, keeps its id and starts WeChat with the returned request.
 * Whenever update runs after that, the order's status is requested, and a paid order ends the
 * screen.
 */
package com.lannetia.android.ltxrht.ui.diamond.pay

import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.DiamondConfigBean
import com.lannetia.android.ltxrht.databinding.ActivityDiamondPayBinding
import com.lannetia.android.ltxrht.util.wxPay

/** Diamond recharge: an option is picked and paid through WeChat; back here the order is asked for. */
class DiamondPayActivity : BaseBVActivity<ActivityDiamondPayBinding, DiamondPayViewModel>(R.layout.activity_diamond_pay) {

    private var config: DiamondConfigBean? = null
    /**
     * Empty until an order is created; while it is empty, update requests nothing.
     */
    private var orderId = ""

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.recyclerView.grid(3).setup {
            addType<DiamondConfigBean>(R.layout.item_diamond_pay)
            onBind {
                val model = getModel<DiamondConfigBean>()
                itemView.findViewById<TextView>(R.id.tv_name)!!.text = "${model.diamond_number}钻石"
                itemView.findViewById<TextView>(R.id.tv_price)!!.text = "¥${model.price}"
                itemView.background = getCompatDrawable(if (model.isChecked) R.drawable.bg_2_3c5bf7_ffffff_6 else R.drawable.bg_ffffff_6)
            }
            onClick(R.id.item) {
                config = getModel()
                // Only the tapped row keeps isChecked, and every row is redrawn so the old
                // highlight disappears.
                models?.forEachIndexed { index, any ->
                    (any as DiamondConfigBean).isChecked = index == modelPosition
                    notifyItemChanged(index)
                }
            }
        }
        binding.tvPay.setOnSingleClickListener {
            // Copied to a local so the null check smart-casts it.
            val config = config
            if (config == null) {
                toast("请选择充值金额")
                return@setOnSingleClickListener
            }
            viewModel.createOrder(config.id)
        }
        viewModel.getDiamondConfig()
        viewModel.configLiveData.observe(this) {
            binding.recyclerView.models = it
        }
        viewModel.orderLiveData.observe(this) {
            // The id is stored before WeChat opens, so the status check can use it when update
            // runs.
            orderId = it.result.order_id
            wxPay(it.result)
        }
        viewModel.payResultLiveData.observe(this) {
            if (it) {
                toast("充值成功")
                finish()
            } else {
                // An unpaid order keeps both the screen and the order id, so the next update
                // checks again.
                toast("支付未完成")
            }
        }
    }

    override fun update() {
        super.update()
        if (orderId.isNotEmpty()) viewModel.checkOrderPayResult(orderId)
    }
}
