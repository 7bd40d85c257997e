/*
 * Places and pays one meeting order, and reports its status to MeetingPayActivity through
 * payLiveData.
 */
package com.lannetia.android.ltxrht.ui.meeting.pay

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.OrderStatusBean

class MeetingPayViewModel : BaseViewModel() {

    val payLiveData = MutableLiveData<OrderStatusBean>()

    /** Orders the meeting and pays for it; the answer says whether it was paid. */
    fun meetingPay(name: String, duration: String, maxPeople: String, mode: Int, price: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<OrderStatusBean?>>("/api/meeting/meetingPay") {
                param("meeting_name", name)
                param("duration", duration)
                param("max_people", maxPeople)
                param("mode", mode)
                param("price", price)
            }.await()
            // With no data, the server's message is toasted and payLiveData is not posted.
            repo.data?.let { payLiveData.postValue(it) } ?: toast(repo.msg)
            // requestResult follows the code alone, so a 200 with no data still posts true after
            // the toast.
            requestResult.postValue(repo.code == 200)
        }
    }
}
