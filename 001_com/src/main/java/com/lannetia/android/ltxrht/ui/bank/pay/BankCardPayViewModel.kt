/*
 * Drives a bank-card payment flow by sending requests to a payment API inside a network coroutine
 * scope and publishing the outcomes to LiveData for a screen to observe. The calls cover loading
 * the user's cards, requesting an SMS code for a price and config, re-sending a code for an
 * existing order, paying with that code, polling an order's status and cancelling an order. Each
 * handler treats response code 200 as success.
 */
package com.lannetia.android.ltxrht.ui.bank.pay

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.CommonBean
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.MyBankCardBean

class BankCardPayViewModel : BaseViewModel() {

    val myBankCardLiveData = MutableLiveData<List<MyBankCardBean>>()

    val bankCardCodeLiveData = MutableLiveData<CommonBean>()

    val checkOrderPayResultLiveData = MutableLiveData<Boolean>()

    val bankCardPayLiveData = MutableLiveData<Boolean>()

    fun getBankCard(type: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<List<MyBankCardBean>>>("/api/pay/getBankCardList") {
                addQuery("type", type)
            }.await()
            // Success posts the card list, and any other code leaves the LiveData unchanged and
            // toasts the server message.
            if (repo.code == 200) myBankCardLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }


    fun getBankCardPayCode(type: String, bankCardId: String, price: String, configId: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<CommonBean>>("/api/pay/bankCardPaySms") {
                param("type", type)
                param("bank_card_id", bankCardId)
                param("price", price)
                param("config_id", configId)
            }.await()
            if (repo.code == 200) {
                bankCardCodeLiveData.postValue(repo.data)
            }
            // The server message is toasted on success and failure alike, and only a 200 response
            // posts the returned bean.
            toast(repo.msg)
        }
    }

    fun getBankCardPayAgainCode(type: String, bankCardId: String, orderId: String?, thpinfo: String?,) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any>>("/api/pay/bankCardPayAgainSms") {
                param("type", type)
                param("bank_card_id", bankCardId)
                param("order_id", orderId)
                param("thpinfo", thpinfo)
            }.await()
            // The response data is ignored, so only the message reaches the user.
            toast(repo.msg)
        }
    }

    fun bankCardPay(
        type: String,
        bankCardId: String,
        orderId: String?,
        thpinfo: String?,
        code: String
    ) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any>>("/api/pay/bankCardPay") {
                param("type", type)
                param("bank_card_id", bankCardId)
                param("order_id", orderId)
                param("thpinfo", thpinfo)
                param("sms_code", code)
            }.await()
            // Only success posts true to bankCardPayLiveData. A failure never posts to it and goes
            // to requestResult instead, so observers need both to see every outcome.
            if (repo.code == 200) {
                toast("支付成功")
                bankCardPayLiveData.postValue(true)
            } else {
                requestResult.postValue(false)
                toast(repo.msg)
            }
        }
    }

    fun checkOrderPayResult(orderId: String?) {
        scopeNetLife {
            val repo = Get<BaseRepo<CommonBean>>("/api/pay/getOrderStatus") {
                addQuery("order_id", orderId)
            }.await()
            if (repo.code == 200) {
                // Status "2" maps to true. Any other status, and any non-200 response, posts
                // false, so false covers both an unpaid order and a failed lookup.
                checkOrderPayResultLiveData.postValue(repo.data.status == "2")
            } else {
                checkOrderPayResultLiveData.postValue(false)
            }
        }
    }

    fun cancelOrder(orderId: String?) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any>>("/api/pay/cancelPayment") {
                // The response is awaited but not inspected, so nothing is posted or shown.
                addQuery("order_id", orderId)
            }.await()
        }
    }

}
