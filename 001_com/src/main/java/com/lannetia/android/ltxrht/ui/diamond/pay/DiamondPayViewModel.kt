package com.lannetia.android.ltxrht.ui.diamond.pay

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.CommonBean
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.DiamondConfigBean

class DiamondPayViewModel : BaseViewModel() {

    val configLiveData = MutableLiveData<List<DiamondConfigBean>>()
    /** The WeChat pay request of a new order, with its order_id. */
    val orderLiveData = MutableLiveData<Map<String, String>>()
    val payResultLiveData = MutableLiveData<Boolean>()

    fun getDiamondConfig() {
        scopeNetLife {
            val repo = Get<BaseRepo<List<DiamondConfigBean>>>("/api/diamond/getDiamondConfig").await()
            configLiveData.postValue(repo.data)
        }
    }

    fun createOrder(configId: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<Map<String, String>>>("/api/diamond/createDiamondOrder") {
                param("config_id", configId)
            }.await()
            if (repo.code == 200) orderLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    /** Status "2" is paid. */
    fun checkOrderPayResult(orderId: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<CommonBean>>("/api/pay/getOrderStatus") {
                addQuery("order_id", orderId)
            }.await()
            payResultLiveData.postValue(repo.data.status == "2")
        }
    }
}
