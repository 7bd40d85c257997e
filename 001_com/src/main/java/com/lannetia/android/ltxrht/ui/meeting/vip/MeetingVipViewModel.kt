/*
 * Fetches the VIP plans, creates a VIP order, and checks whether that order was paid, each answer
 * going to its own LiveData for MeetingVipActivity. Non-200 answers for the plan list and the
 * order toast the server's message and post nothing.
 */
package com.lannetia.android.ltxrht.ui.meeting.vip

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.CommonBean
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.PayOrderBean
import com.lannetia.android.ltxrht.bean.MeetingVipBean

class MeetingVipViewModel : BaseViewModel() {

    val meetingVipLiveData = MutableLiveData<MeetingVipBean>()

    /** The WeChat pay request of a new order (order_id, appid, partnerid, prepayid, noncestr, timestamp, sign). */
    val orderLiveData = MutableLiveData<PayOrderBean>()

    /**
     * Set to true when the checked order's status is "2" and to false otherwise. It is posted on
     * every check.
     */
    val payResultLiveData = MutableLiveData<Boolean>()

    fun getMeetingVipInfo() {
        scopeNetLife {
            val repo = Get<BaseRepo<MeetingVipBean>>("/api/meeting/getMeetingVipInfo").await()
            if (repo.code == 200) meetingVipLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    fun createOrder(configId: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<PayOrderBean>>("/api/meeting/createMeetingVipOrder") {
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
