/*
 * Sends the carrier token to the server. On success it stores the user in AppData.userInfo before
 * posting it, so the user is already set when the activity opens MainActivity.
 */
package com.lannetia.android.ltxrht.ui.onelogin

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.toast

class OneLoginViewModel : BaseViewModel() {

    val loginLiveData = MutableLiveData<UserInfoBean>()

    /** Trades the carrier's token for the user; the user is stored for the next start. */
    fun oneLogin(token: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<UserInfoBean?>>("/api/login/oneLogin") {
                param("token", token)
            }.await()
            val user = repo.data
            if (repo.code == 200 && user != null) {
                AppData.userInfo = user
                loginLiveData.postValue(user)
            } else {
                toast(repo.msg)
                // Only the failure path posts requestResult, with false.
                requestResult.postValue(false)
            }
        }
    }
}
