/*
 * Fetches the server's default avatar URLs and publishes them as DefaultAvatarBean items through
 * defaultAvatarLiveData, and submits a chosen avatar URL. A successful edit is also written into
 * the cached AppData.userInfo, then true is posted to requestResult, so observers can rely on the
 * cached profile already being updated. Failures show a toast and post false.
 */
package com.lannetia.android.ltxrht.ui.setting.avatar

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.DefaultAvatarBean

class DefaultAvatarViewModel : BaseViewModel() {

    val defaultAvatarLiveData = MutableLiveData<List<DefaultAvatarBean>>()


    fun getDefaultAvatar() {
        scopeNetLife {
            val avatarList = Get<BaseRepo<List<String>>>("/api/user/getDefaultAvatarList").await().data
            val list = ArrayList<DefaultAvatarBean>()
            // Each URL string becomes one bean, in server order.
            for (i in avatarList) {
                list.add(DefaultAvatarBean(i))
            }
            defaultAvatarLiveData.postValue(list)
        }

    }


    fun modifyAvatar(path: String) {
        scopeNetLife {
            var result = Post<BaseRepo<Any>>("/api/user/editAvatar") {
                param("avatar_url", path)
            }.await()
            // Only code 200 counts as success; any other code shows the server's msg.
            if (result.code == 200) {
                // The !! requires a logged-in user.
                val userInfo = AppData.userInfo!!
                userInfo.avatar = path
                AppData.userInfo = userInfo
                requestResult.postValue(true)
            } else {
                toast(result.msg)
                requestResult.postValue(false)
            }
        }.catch {
            toast("修改失败")
            requestResult.postValue(false)
        }
    }


}
