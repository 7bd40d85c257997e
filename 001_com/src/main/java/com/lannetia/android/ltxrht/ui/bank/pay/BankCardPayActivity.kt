/*
 * Pays for a plan with a bound bank card in two steps. The first SMS-code request creates the
 * order and stores its order id and thpinfo. Later code requests go through the again-code call
 * with those values, and paying sends them with the typed code. The card list loads at start, and
 * its first card is preselected.
 */
package com.lannetia.android.ltxrht.ui.bank.pay

import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.MyBankCardBean
import com.lannetia.android.ltxrht.databinding.ActivityBankCardPayBinding

/**
 * Pays [price] for the plan [configId] with a bound bank card: pick a card, get the SMS code
 * (this creates the order), enter it and pay. Extras: price, configId, payType.
 */
class BankCardPayActivity :
    BaseBVActivity<ActivityBankCardPayBinding, BankCardPayViewModel>(R.layout.activity_bank_card_pay) {

    /**
     * The chosen card, the order from the first code request, and the value returned with that
     * order; the last two stay null until a code has been requested.
     */
    private var card: MyBankCardBean? = null
    private var orderId: String? = null
    private var thpinfo: String? = null

    override fun initData() {
        val payType = intentStringExtras("payType")
        val price = intentStringExtras("price")
        val configId = intentStringExtras("configId")
        val loadingPopupView = showLoadingDialog()
        binding.imageBack.setOnBackActivity(this)
        binding.tvPrice.text = stringBuild("￥", price)
        binding.recyclerView.linear().setup {
            addType<MyBankCardBean>(R.layout.item_bank_card_pay)
            onBind {
                val bean = getModel<MyBankCardBean>()
                (itemView as TextView).text = stringBuild(bean.bank_name, "（", bean.card_number.takeLast(4), "）")
                // A row shows as selected when its model equals the chosen card; the click handler
                // reruns this for all rows through notifyDataSetChanged.
                itemView.isSelected = bean == card
            }
            R.id.item.onClick {
                card = getModel()
                notifyDataSetChanged()
            }
        }
        binding.tvGetCode.setOnSingleClickListener {
            val id = card?.id ?: return@setOnSingleClickListener toast("请选择银行卡")
            // No order yet means this is the first code request, which creates the order; after
            // that, the code is requested again for the same order id and thpinfo.
            if (orderId == null) {
                viewModel.getBankCardPayCode(payType, id, price, configId)
            } else {
                viewModel.getBankCardPayAgainCode(payType, id, orderId, thpinfo)
            }
        }
        binding.tvPay.setOnSingleClickListener {
            val id = card?.id ?: return@setOnSingleClickListener toast("请选择银行卡")
            when {
                orderId == null -> toast("请先获取验证码")
                binding.etCode.textString().isEmpty() -> toast("请输入验证码")
                else -> {
                    // The loading view closes again when either bankCardPayLiveData or
                    // requestResult emits.
                    loadingPopupView.show()
                    viewModel.bankCardPay(payType, id, orderId, thpinfo, binding.etCode.textString())
                }
            }
        }
        viewModel.myBankCardLiveData.observe(this) {
            // Each new list preselects its first card, or none when the list is empty, in which
            // case a tap only shows the choose-a-card toast.
            card = it.firstOrNull()
            binding.recyclerView.models = it
        }
        viewModel.bankCardCodeLiveData.observe(this) {
            orderId = it.order_id
            thpinfo = it.thpinfo
        }
        viewModel.bankCardPayLiveData.observe(this) {
            loadingPopupView.dismiss()
            finish()
        }
        viewModel.requestResult.observe(this) {
            loadingPopupView.dismiss()
        }
        viewModel.getBankCard(payType)
    }
}
