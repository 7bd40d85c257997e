/*
 * Posts the real-name verification to the server. On code 200 it marks the cached AppData.userInfo
 * as verified before signalling the screen through proveLiveData. Any other code toasts the
 * server's message and posts false to requestResult instead, so proveLiveData fires only for a
 * success.
 */
package com.lannetia.android.ltxrht.ui.prove.name

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast

class NameProveViewModel : BaseViewModel() {

    val proveLiveData = MutableLiveData<Boolean>()

    /** Sends the name and ID card number; on success the stored user counts as verified ("2"). */
    fun nameProve(name: String, idCard: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any?>>("/api/user/realNameAuth") {
                param("real_name", name)
                param("id_card", idCard)
            }.await()
            if (repo.code == 200) {
                // copy keeps every other field of the cached user; when no user is cached the
                // value stays null.
                AppData.userInfo = AppData.userInfo?.copy(real_auth_status = "2")
                proveLiveData.postValue(true)
            } else {
                toast(repo.msg)
                requestResult.postValue(false)
            }
        }
    }
}
