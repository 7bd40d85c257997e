package com.lannetia.android.ltxrht.ui.live.service.buy

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityBuyLiveServiceBinding

/** 购买主播服务: the service on sale and its price; buying pays for it. */
class BuyLiveServiceActivity :
    BaseBVActivity<ActivityBuyLiveServiceBinding, BuyLiveServiceViewModel>(R.layout.activity_buy_live_service) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.tvBuy.setOnClickListener { viewModel.buyLiveService() }
        viewModel.serviceLiveData.observe(this) {
            binding.tvTitle.text = stringBuild(it.title, "（", it.days, "天，流量", it.flow, "）")
            binding.tvPrice.text = stringBuild("¥", it.price)
        }
        // The order stays unpaid until the payment service reports it paid.
        viewModel.payLiveData.observe(this) {
            if (it.status != "2") toast("支付未完成")
        }
        viewModel.getLiveService()
    }
}
