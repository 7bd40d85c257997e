/*
 * Feeds the "my" tab: the user profile, the daily-task state, whether a followed user is live, and
 * the tab's banner advert. Each is fetched by its own method into its own LiveData. getUserInfo
 * also writes the user into AppData.userInfo, so other readers of AppData see the same user.
 * Non-200 answers post nothing, except for the advert, which posts null. Advert and ad-failure
 * calls swallow failures with an empty catch.
 */
package com.lannetia.android.ltxrht.ui.main.my

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.DailyTasksBean

class MyViewModel : BaseViewModel() {

    /** The banner advert setting of this tab. */
    val adLiveData = MutableLiveData<AdBean?>()
    val userInfoBeanLiveData = MutableLiveData<UserInfoBean?>()
    val isHaveDailyTasksLiveData = MutableLiveData<DailyTasksBean>()
    /** true while someone the user follows is live. */
    val followIsLiveData = MutableLiveData<Boolean>()

    fun getAdvert() {
        scopeNetLife {
            val repo = Get<BaseRepo<AdBean?>>("/api/advert/getAdvert") {
                // Type 2 is this tab's banner; NormalMeetingViewModel asks the same endpoint with
                // type 3 and AddMeetingViewModel with type 5.
                addQuery("type", 2)
            }.await()
            adLiveData.postValue(if (repo.code == 200) repo.data else null)
        }.catch { }
    }

    /** The server's user becomes the app's user, so every screen shows the same. */
    fun getUserInfo() {
        scopeNetLife {
            val repo = Get<BaseRepo<UserInfoBean>>("/api/user/getUserInfo").await()
            // On a non-200 answer, both AppData.userInfo and userInfoBeanLiveData keep their old
            // values.
            if (repo.code == 200) {
                AppData.userInfo = repo.data
                userInfoBeanLiveData.postValue(repo.data)
            }
        }
    }

    fun isHaveDailyTasks() {
        scopeNetLife {
            val repo = Get<BaseRepo<DailyTasksBean>>("/api/sign/isHaveDailyTasks").await()
            if (repo.code == 200) isHaveDailyTasksLiveData.postValue(repo.data)
        }
    }

    fun getFollowIsLive() {
        scopeNetLife {
            val repo = Get<BaseRepo<Boolean>>("/api/follow/getFollowIsLive").await()
            if (repo.code == 200) followIsLiveData.postValue(repo.data)
        }
    }

    /**
     * Sends the same report as NormalMeetingViewModel.adFail. The answer is discarded and failures
     * are ignored.
     */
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
