package com.lannetia.android.ltxrht.ui.launch

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.InitDataBean
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.ltxrht.bean.AdBean

class LaunchViewModel : BaseViewModel() {

    /** The splash advert setting; null when there is none or it could not be fetched. */
    val adLiveData = MutableLiveData<AdBean?>()

    /** Refreshes the restored user from the server; the stored one stays when that fails. */
    fun getUserInfo() {
        scopeNetLife {
            val repo = Get<BaseRepo<UserInfoBean>>("/api/user/getUserInfo").await()
            if (repo.code == 200) {
                AppData.userInfo = repo.data
            }
        }.catch { }
    }

    fun getAdvert() {
        // The settings the server hands out at start (the daily tasks' interval, ...).
        scopeNetLife {
            val repo = Get<BaseRepo<InitDataBean?>>("/api/common/getInitData").await()
            if (repo.code == 200) AppData.setInitData(repo.data)
        }.catch { }
        scopeNetLife {
            val repo = Get<BaseRepo<AdBean?>>("/api/advert/getAdvert") {
                addQuery("type", 1)
            }.await()
            adLiveData.postValue(if (repo.code == 200) repo.data else null)
        }.catch {
            // Without the setting the splash shows no ad and the next screen opens.
            adLiveData.postValue(null)
        }
    }

    fun adFail(code: Int, msg: String, type: Int, advertiser: String?, advertCode: String?) {
        scopeNetLife {
            Post<BaseRepo<Any>>("/api/advert/adFail") {
                param("code", code)
                param("msg", msg)
                param("type", type)
                param("advertiser", advertiser)
                param("advert_code", advertCode)
            }.await()
        }.catch { }
    }
}
