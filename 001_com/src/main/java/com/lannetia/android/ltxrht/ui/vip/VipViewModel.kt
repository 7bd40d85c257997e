/*
 * Drives the VIP purchase. It loads the plans, the pay configuration and the agreement, then
 * either creates a paid order or redeems a plan with points, and finally asks the server whether
 * an order was paid. Each step reports through its own LiveData. Creating an order and redeeming
 * points also post false to requestResult on failure. The agreement and pay configuration load
 * silently, so a failure there leaves their LiveData unset.
 */
package com.lannetia.android.ltxrht.ui.vip

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.CommonBean
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.PayConfig
import com.lannetia.android.ltxrht.bean.PayOrderBean
import com.lannetia.android.ltxrht.bean.RechargeConfigBean

class VipViewModel : BaseViewModel() {

    val rechargeConfigLiveData = MutableLiveData<List<RechargeConfigBean>>()

    val payConfigLiveData = MutableLiveData<PayConfig>()

    /** The service agreement as HTML. */
    val agreementLiveData = MutableLiveData<String>()

    val createOrderLiveData = MutableLiveData<PayOrderBean>()

    val pointsPayLiveData = MutableLiveData<Boolean>()

    /** true once the server reports the order paid. */
    val checkOrderPayResultLiveData = MutableLiveData<Boolean>()

    fun getRechargeConfig() {
        scopeNetLife {
            val repo = Get<BaseRepo<List<RechargeConfigBean>>>("/api/vip/getRechargeConfig").await()
            // A failed load toasts the server's message and leaves rechargeConfigLiveData unset.
            if (repo.code == 200) rechargeConfigLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    fun getAgreement() {
        scopeNetLife {
            val repo = Get<BaseRepo<String>>("/api/vip/getAgreement").await()
            if (repo.code == 200) agreementLiveData.postValue(repo.data)
        }
    }

    fun getPayConfig() {
        scopeNetLife {
            val repo = Get<BaseRepo<PayConfig>>("/api/pay/getPayConfig").await()
            if (repo.code == 200) payConfigLiveData.postValue(repo.data)
        }
    }

    /** payType "1" Alipay, "2" WeChat, "3" UnionPay. */
    fun createVipOrder(rechargeId: String, payType: String, price: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<PayOrderBean>>("/api/pay/createVipOrder") {
                param("recharge_id", rechargeId)
                param("pay_type", payType)
                param("price", price)
            }.await()
            // The PayOrderBean is posted as received; its contents are what the chosen pay channel
            // needs to start.
            if (repo.code == 200) {
                createOrderLiveData.postValue(repo.data)
            } else {
                toast(repo.msg)
                requestResult.postValue(false)
            }
        }
    }

    /** Redeems the plan with the user's points. */
    fun pointsVip(rechargeId: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any?>>("/api/vip/pointsVip") {
                param("recharge_id", rechargeId)
            }.await()
            // The server's message is toasted on success and failure alike, whereas createVipOrder
            // toasts only on failure.
            toast(repo.msg)
            if (repo.code == 200) pointsPayLiveData.postValue(true) else requestResult.postValue(false)
        }
    }

    fun checkOrderPayResult(orderId: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<CommonBean>>("/api/pay/getOrderStatus") {
                addQuery("order_id", orderId)
            }.await()
            // Paid means the call returned 200 and the order's status is "2". Any other status, or
            // a non-200 answer, posts false.
            checkOrderPayResultLiveData.postValue(repo.code == 200 && repo.data.status == "2")
        }
    }
}
