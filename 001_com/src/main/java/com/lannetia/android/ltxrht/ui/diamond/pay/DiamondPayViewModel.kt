/*
 * Backs the diamond recharge screen with three calls: loading the recharge options, creating an
 * order for one option, and checking an order's status. Each call posts its outcome to a LiveData
 * the activity observes.
 */
package com.lannetia.android.ltxrht.ui.diamond.pay

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.CommonBean
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.PayOrderBean
import com.lannetia.android.ltxrht.bean.DiamondConfigBean

class DiamondPayViewModel : BaseViewModel() {

    val configLiveData = MutableLiveData<List<DiamondConfigBean>>()
    /** A new order: its order_id and its WeChat pay request. */
    val orderLiveData = MutableLiveData<PayOrderBean>()
    val payResultLiveData = MutableLiveData<Boolean>()

    fun getDiamondConfig() {
        scopeNetLife {
            val repo = Get<BaseRepo<List<DiamondConfigBean>>>("/api/diamond/getDiamondConfig").await()
            // The list replaces the grid's models as a whole.
            configLiveData.postValue(repo.data)
        }
    }

    fun createOrder(configId: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<PayOrderBean>>("/api/diamond/createDiamondOrder") {
                param("config_id", configId)
            }.await()
            // Only code 200 reaches the activity; any other code toasts the server's message, and
            // no order id is kept.
            if (repo.code == 200) orderLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    /** Status "2" is paid. */
    fun checkOrderPayResult(orderId: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<CommonBean>>("/api/pay/getOrderStatus") {
                addQuery("order_id", orderId)
            }.await()
            // Any status other than "2" posts false.
            payResultLiveData.postValue(repo.data.status == "2")
        }
    }
}
