/*
 * Loads one page of the user's consume records from the server and publishes the items list
 * through LiveData, where observers receive it.
 */
package com.lannetia.android.ltxrht.ui.record

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.BaseRepoList
import com.lannetia.android.ltxrht.bean.ConsumeRecordBean

class ConsumeRecordViewModel : BaseViewModel() {
    val consumeRecordLiveData = MutableLiveData<List<ConsumeRecordBean>>()

    fun consumeRecord(page: Int) {
        scopeNetLife {
            val repo = Get<BaseRepo<BaseRepoList<ConsumeRecordBean>>>("/api/user/consumeRecord") {
                addQuery("page", page)
                addQuery("pageSize", 20)
            }.await()

            // postValue can be called from any thread, and each page replaces the previous value
            // rather than being appended to it.
            consumeRecordLiveData.postValue(repo.data.items)
        }
    }
}
