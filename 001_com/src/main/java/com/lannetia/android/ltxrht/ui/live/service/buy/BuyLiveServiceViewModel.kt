/*
 * Loads the anchor service on sale and places its purchase, passing each server answer to
 * BuyLiveServiceActivity through two LiveData fields. The activity calls getLiveService once when
 * it starts and buyLiveService on each tap. Results arrive by postValue, so the observers run on
 * the main thread.
 */
package com.lannetia.android.ltxrht.ui.live.service.buy

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.LiveServiceBean
import com.lannetia.android.ltxrht.bean.OrderStatusBean

class BuyLiveServiceViewModel : BaseViewModel() {

    val serviceLiveData = MutableLiveData<LiveServiceBean>()
    val payLiveData = MutableLiveData<OrderStatusBean>()

    fun getLiveService() {
        scopeNetLife {
            val repo = Get<BaseRepo<LiveServiceBean?>>("/api/live_room/getLiveService").await()
            // An answer without data leaves serviceLiveData unset, so the title and price stay
            // blank.
            repo.data?.let { serviceLiveData.postValue(it) }
        }
    }

    /** Orders the anchor service and pays for it; the answer says whether it was paid. */
    fun buyLiveService() {
        scopeNetLife {
            val repo = Post<BaseRepo<OrderStatusBean?>>("/api/live_room/buyLiveService").await()
            // With no data, the server's message is toasted and payLiveData is not posted.
            repo.data?.let { payLiveData.postValue(it) } ?: toast(repo.msg)
        }
    }
}
