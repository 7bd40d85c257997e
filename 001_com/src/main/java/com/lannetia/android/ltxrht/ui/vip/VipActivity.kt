/*
 * Runs a membership purchase screen with a two-column grid of recharge plans, mutually exclusive
 * payment-method rows, an agreement checkbox and a confirm button. initData wires the views,
 * starts three view-model loads and observes their LiveData. The confirm button checks its
 * conditions in order and then requests an order, redeems points, or opens BankCardPayActivity.
 * When an order arrives, the order observer sends it to an SDK route chosen by payType and
 * payConfig. A success from mHandler, wxPayEvent or update() starts checkOrderPayResult, whose
 * observer retries with growing delays and then closes the screen; the loading popup serves as the
 * in-progress flag.
 */
package com.lannetia.android.ltxrht.ui.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.pop.custom.showCustom
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.showLoadingDialog
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.PayConfig
import com.lannetia.android.ltxrht.bean.RechargeConfigBean
import com.lannetia.android.ltxrht.databinding.ActivtyVipBinding
import com.lannetia.android.ltxrht.ui.bank.pay.BankCardPayActivity
import com.lannetia.android.ltxrht.ui.prove.name.NameProveActivity
import com.lannetia.android.ltxrht.ui.record.ConsumeRecordActivity
import com.lannetia.android.ltxrht.ui.web.WebActivity
import com.lannetia.android.ltxrht.util.PayResult
import com.lannetia.android.ltxrht.util.unionPay
import com.lannetia.android.ltxrht.util.unionPayWxPay
import com.lannetia.android.ltxrht.util.unionPayZfbPay
import com.lannetia.android.ltxrht.util.wxPay
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe

/** Click listener that ignores clicks arriving within [time] ms of the previous accepted one. */
private inline fun <reified T : View> T.setOnSingleClickListener(
    time: Int = 500,
    crossinline block: (T) -> Unit
) {
    // The closure captures this variable, so each view keeps its own timestamp and a first click
    // at real clock time passes. Example with time 500: for clicks at 1000 and 1300, the second is
    // dropped because 300 < 500, and lastClickTime stays 1000.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime >= time) {
            lastClickTime = currentTimeMillis
            // The cast holds because the clicked view is the same receiver the listener was set
            // on.
            block(it as T)
        }
    }
}

class VipActivity : BaseBVActivity<ActivtyVipBinding, VipViewModel>(R.layout.activty_vip) {
    /**
     * Lets onBind adopt the pre-checked first plan.
     */
    private var isFirst = true
    /**
     * Created once in initData; update() reads its isShow as the sign of a payment in progress, so
     * payment outcomes dismiss it.
     */
    lateinit var loadingPopupView: LoadingPopupView

    var payType = 0//0:未选择 1：支付宝 2：微信 3：积分折让 4：银行卡
    /**
     * Null until payConfigLiveData delivers; while null, every switch comparison below is false
     * and the bank branch takes the createVipOrder path.
     */
    var payConfig: PayConfig? = null
    /**
     * The chosen plan, set by onBind for a pre-checked first item or by an item click; confirm
     * refuses to proceed while it is null.
     */
    var rechargeConfigBean: RechargeConfigBean? = null


    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        loadingPopupView = showLoadingDialog()
        binding.tvConsumeRecord.setOnSingleClickListener {
            it.context.startActivity(Intent(it.context, ConsumeRecordActivity::class.java).putExtras(bundleOf()))
        }
        // Each of the four method rows selects its own indicator and clears the other three, so
        // payType always mirrors the single selected row.
        binding.layoutZfb.setOnSingleClickListener {
            binding.selectWx.isSelected = false
            binding.selectZfb.isSelected = true
            binding.selectPoints.isSelected = false
            binding.selectBank.isSelected = false
            binding.tvConfirm.text = "确认支付"
            payType = 1
        }
        binding.layoutWx.setOnSingleClickListener {
            binding.selectWx.isSelected = true
            binding.selectZfb.isSelected = false
            binding.selectPoints.isSelected = false
            binding.selectBank.isSelected = false
            binding.tvConfirm.text = "确认支付"
            payType = 2
        }
        binding.layoutPoints.setOnSingleClickListener {
            binding.selectWx.isSelected = false
            binding.selectZfb.isSelected = false
            binding.selectPoints.isSelected = true
            binding.selectBank.isSelected = false
            // The label embeds the points of the plan selected at the moment of this tap.
            binding.tvConfirm.text = stringBuild("确认使用", rechargeConfigBean?.points, "积分兑换")
            payType = 3
        }
        binding.layoutBank.setOnSingleClickListener {
            binding.selectWx.isSelected = false
            binding.selectZfb.isSelected = false
            binding.selectPoints.isSelected = false
            binding.selectBank.isSelected = true
            binding.tvConfirm.text = "确认支付"
            payType = 4
        }
        binding.layoutAgreement.setOnSingleClickListener {
            // Tapping anywhere on the row toggles the checkbox.
            binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
        }
        binding.tvUserAgreement.text = "同意《用户服务协议》".replaceSpan("《用户服务协议》") {
            HighlightSpan {
                startActivity(Intent(this, WebActivity::class.java).putExtras(bundleOf("type" to 2)))
            }
        }
        // Without ClickableMovementMethod the HighlightSpan click would not reach the span.
        binding.tvUserAgreement.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvConfirm.setOnSingleClickListener {
            // Each check returns early, so only the first unmet condition is reported, in this
            // order: real_auth_status "1", no plan, no method, agreement unchecked.
            if (AppData.userInfo?.real_auth_status == "1") {
                showCustom(
                    "提示", "未实名不能使用此功能", "去认证", "取消"
                ) {
                    it.context.startActivity(Intent(it.context, NameProveActivity::class.java).putExtras(bundleOf()))
                }
                return@setOnSingleClickListener
            }
            if (rechargeConfigBean == null) {
                toast("请选择开通方式")
                return@setOnSingleClickListener
            }
            if (payType == 0) {
                toast("请选择支付方式")
                return@setOnSingleClickListener
            }
            if (!binding.cbAgreement.isChecked) {
                showCustom("提示", "请阅读并同意用户服务协议") {
                    // Agreeing in the dialog ticks the box and re-runs this handler through
                    // performClick, so the checks are repeated with the agreement now satisfied.
                    binding.cbAgreement.isChecked = true
                    binding.tvConfirm.performClick()
                }
                return@setOnSingleClickListener
            }
            // Shown before every branch, including the BankCardPayActivity launch; later result
            // paths dismiss it.
            loadingPopupView.show()
            when (payType) {

                // The string argument is the channel code sent with the order: "1" and "2" here,
                // and "3" for the non-card bank route below.
                1 -> viewModel.createVipOrder(rechargeConfigBean!!.recharge_id, "1", rechargeConfigBean!!.price)
                2 -> viewModel.createVipOrder(rechargeConfigBean!!.recharge_id, "2", rechargeConfigBean!!.price)
                3 -> viewModel.pointsVip(rechargeConfigBean!!.recharge_id)
                4 -> {
                    // bank_card_type "1" hands price and plan id to BankCardPayActivity. Any other
                    // value, including a null payConfig, creates an order that the order observer
                    // sends to unionPay.
                    if (payConfig?.bank_card_type == "1") {
                        it.context.startActivity(
                            Intent(it.context, BankCardPayActivity::class.java).putExtras(
                                bundleOf(
                                    "price" to rechargeConfigBean!!.price,
                                    "configId" to rechargeConfigBean!!.recharge_id,
                                    "payType" to "2",
                                )
                            )
                        )
                    } else {
                        viewModel.createVipOrder(rechargeConfigBean!!.recharge_id, "3", rechargeConfigBean!!.price)
                    }
                }
            }
        }
        // Two columns with 10 dp dividers that also cover the outer edges.
        binding.recyclerView.grid(2).divider {
            setDivider(10, true)
            includeVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<RechargeConfigBean>(R.layout.item_vip)
            onBind {
                val data = getModel<RechargeConfigBean>()
                // Adopts the server default: only a position-0 plan that arrives already checked
                // becomes the selection, and the points row shows only when its redeem_status is
                // "2".
                if (layoutPosition == 0 && isFirst && data.check) {
                    rechargeConfigBean = data
                    if (data.redeem_status == "2") {
                        binding.layoutPoints.visibility = View.VISIBLE
                    } else {
                        binding.layoutPoints.visibility = View.GONE
                    }
                }
            }
            R.id.item.onClick {
                val data = getModel<RechargeConfigBean>()
                // Re-tapping the current plan does nothing.
                if (data.check) return@onClick
                // Unchecks every plan and refreshes each row with a payload; the tapped row is
                // then checked and refreshed again below.
                models?.forEachIndexed { i, any ->
                    if (any is RechargeConfigBean) {
                        any.check = false
                        notifyItemChanged(i, "")
                    }
                }
                data.check = true
                rechargeConfigBean = data
                if (data.redeem_status == "2") {
                    binding.layoutPoints.visibility = View.VISIBLE
                } else {
                    // A plan that cannot be redeemed with points cancels a points choice: payType
                    // 3 returns to 0, so confirm asks for a method again.
                    binding.layoutPoints.visibility = View.GONE
                    binding.tvConfirm.text = "确认支付"
                    if (payType == 3) {
                        payType = 0
                        binding.selectPoints.isSelected = false
                    }
                }
                notifyItemChanged(layoutPosition, "")
            }
        }
        // The three loads run independently, and their results may reach the observers below in
        // any order.
        viewModel.getRechargeConfig()
        viewModel.getAgreement()
        viewModel.getPayConfig()
        viewModel.rechargeConfigLiveData.observe(this) {
            binding.recyclerView.setModels(it)
        }
        viewModel.payConfigLiveData.observe(this) {
            this.payConfig = it
            // Each switch can only turn its row on; no row is hidden here.
            if (payConfig?.wx_switch == "1") {
                binding.layoutWx.visibility = View.VISIBLE
            }
            if (payConfig?.alipay_switch == "1") {
                binding.layoutZfb.visibility = View.VISIBLE
            }
            if (payConfig?.bank_card_switch == "1") {
                binding.layoutBank.visibility = View.VISIBLE
                // Type "2" relabels the bank row with the union-pay name and icon.
                if (payConfig?.bank_card_type == "2") {
                    binding.tvBank.text = "云闪付"
                    binding.imageBank.setImageDrawable(getCompatDrawable(R.drawable.ic_union_pay))
                }
            }
        }
        viewModel.agreementLiveData.observe(this) {
            binding.tvExplain.loadData(it, "text/html", "UTF-8")
            binding.tvExplain.visibility = View.VISIBLE
        }
        viewModel.createOrderLiveData.observe(this) {
            // Stored for the checkOrderPayResult calls made by mHandler, wxPayEvent, update() and
            // the retry loop.
            orderId = it.result.order_id
            // payType is read when the order arrives, so it must still match the method used to
            // create it. Type "2" in alipay_type or wx_type selects the union-pay variant.
            when (payType) {
                1 -> {
                    if (payConfig?.alipay_type == "2") {
                        unionPayZfbPay(this, it.result)
                    } else {
                        zfbPay(it.result.payStr)
                    }
                }

                2 -> {
                    if (payConfig?.wx_type == "2") {
                        unionPayWxPay(this, it.result)
                    } else {
                        wxPay(it.result)
                    }
                }

                4 -> {
                    unionPay(this, it.result.appPayRequest.tn)
                }
            }
        }
        // Points redemption only dismisses the popup here; this observer starts no status check.
        viewModel.pointsPayLiveData.observe(this) {
            loadingPopupView.dismiss()
        }
        viewModel.checkOrderPayResultLiveData.observe(this) {
            // Each false result re-queries after 5 s, 10 s and then 15 s as retryOrderNum becomes
            // 1, 2 and 3. A fourth false result, with retryOrderNum at 3, shows the timeout toast
            // and closes the screen after 1 s. scopeLife ties these delays to the activity
            // lifecycle.
            scopeLife {
                if (!it) {
                    if (retryOrderNum >= 3) {
                        toast("获取超时,请稍后查看支付结果")
                        loadingPopupView.dismiss()
                        delay(1000)
                        finish()
                        return@scopeLife
                    }
                    retryOrderNum++
                    delay((1000 * retryOrderNum * 5).toLong())
                    viewModel.checkOrderPayResult(orderId)
                } else {
                    loadingPopupView.dismiss()
                    toast("支付成功")
                    delay(1000)
                    finish()
                }
            }
        }
        // Any request result closes the popup, which also clears the in-progress sign that
        // update() reads.
        viewModel.requestResult.observe(this) {
            loadingPopupView.dismiss()
        }
    }

    /**
     * Counts status re-queries for the current order and scales the wait between them.
     */
    var retryOrderNum = 0
    var orderId = ""


    private fun zfbPay(order: String) {
        // payV2 blocks, so it runs on a plain thread, and mHandler carries the result map back.
        // The true argument asks the SDK to show its own loading UI.
        Thread {
            val result = PayTask(this).payV2(
                order, true
            )
            val msg = Message()
            msg.run {
                what = 1
                obj = result
            }
            mHandler.sendMessage(msg)
        }.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            // Only resultStatus "9000" starts server verification; any other status counts as
            // failure and ends the in-progress state.
            if (TextUtils.equals(resultStatus, "9000")) {
                viewModel.checkOrderPayResult(orderId)
            } else {
                toast("支付失败")
                loadingPopupView.dismiss()
            }
        }
    }


    /**
     * Receives WeChat SDK responses from the event bus. The wx_type "2" variant is ignored here
     * and is re-queried from update(). errCode 0 starts verification, and any other code counts as
     * failure.
     */
    @Subscribe
    fun wxPayEvent(event: BaseResp) {
        if (payConfig?.wx_type == "2") {
            return
        }
        if (event.errCode == 0) {
            viewModel.checkOrderPayResult(orderId)
        } else {
            toast("支付失败")
            loadingPopupView.dismiss()
        }
    }

    override fun update() {
        // The loading popup still being shown is the sign that a payment is in progress. Only the
        // union-pay routes and points redemption are re-queried here. The direct Alipay and WeChat
        // routes report through mHandler and wxPayEvent.
        if (loadingPopupView.isShow) {
            // payType 3 also re-queries, using the last stored orderId.
            if (payConfig?.alipay_type == "2" || payConfig?.wx_type == "2"||payType==3) {
                viewModel.checkOrderPayResult(orderId)
            }
        }
    }

}
