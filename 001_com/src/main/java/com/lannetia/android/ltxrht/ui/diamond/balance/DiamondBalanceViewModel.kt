/*
 * Fetches the user's diamond count from the user-info endpoint, asking only for the diamond_number
 * field, and exposes it through diamondCount for the balance screen to observe.
 */
package com.lannetia.android.ltxrht.ui.diamond.balance

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.CommonBean

class DiamondBalanceViewModel : BaseViewModel() {
    val diamondCount = MutableLiveData<String>()

    fun loadDiamondCount() {
        scopeNetLife {
            val repo = Get<BaseRepo<CommonBean>>("/api/user/getUserInfo") {
                addQuery("fields", "diamond_number")
            }.await()
            // postValue lets the coroutine set the value off the main thread; observers get it
            // later on the main thread.
            diamondCount.postValue(repo.data.diamond_number)
        }
    }
}
