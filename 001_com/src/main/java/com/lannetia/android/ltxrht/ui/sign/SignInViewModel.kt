/*
 * Backs the sign-in page. It loads the sign-in calendar, the rewarded-video advert setting and the
 * user, and it sends today's sign-in or one of four kinds of make-up sign-in. Every sign-in goes
 * through sign, which posts signInLiveData and, after a success, reloads the calendar so that
 * signListLiveData follows. The fetched user and the new medal status are written to
 * AppData.userInfo before their LiveData fires, so screens reading the cache see the same values.
 * Advert failures are reported with adFail.
 */
package com.lannetia.android.ltxrht.ui.sign

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.SignInBean

class SignInViewModel : BaseViewModel() {

    /** The rewarded-video advert setting (position 4); null when there is none. */
    val adLiveData = MutableLiveData<AdBean?>()

    val signListLiveData = MutableLiveData<SignInBean>()

    /** The answer to a sign-in or make-up sign-in: true when the server took it. */
    val signInLiveData = MutableLiveData<Boolean>()

    val userInfoBeanLiveData = MutableLiveData<UserInfoBean>()

    val badgeLiveData = MutableLiveData<String>()

    fun getAdvert() {
        scopeNetLife {
            val repo = Get<BaseRepo<AdBean?>>("/api/advert/getAdvert") {
                addQuery("type", 4)
            }.await()
            // A non-200 answer posts null rather than toasting, so an observer sees "no advert"
            // rather than an error.
            adLiveData.postValue(if (repo.code == 200) repo.data else null)
        }
    }

    fun getSignInList() {
        scopeNetLife {
            val repo = Get<BaseRepo<SignInBean>>("/api/sign/getSignInList").await()
            if (repo.code == 200) signListLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    fun getUserInfo() {
        scopeNetLife {
            val repo = Get<BaseRepo<UserInfoBean>>("/api/user/getUserInfo").await()
            // A failed request is silent here and leaves the cached user untouched.
            if (repo.code == 200) {
                AppData.userInfo = repo.data
                userInfoBeanLiveData.postValue(repo.data)
            }
        }
    }

    /** Wears or takes off the medal; the user's medal_status takes the server's answer. */
    fun modifyBadgeStatus() {
        scopeNetLife {
            val repo = Post<BaseRepo<String?>>("/api/user/modifyBadgeStatus").await()
            val status = repo.data
            if (repo.code == 200 && status != null) {
                AppData.userInfo = AppData.userInfo?.copy(medal_status = status)
                badgeLiveData.postValue(status)
            } else {
                toast(repo.msg)
            }
        }
    }

    /** Today's sign-in; [count] is the number of rewarded videos watched for it. */
    fun signIn(count: Int, advertiser: String?) = sign("/api/sign/signIn", null, count, advertiser)

    fun repairSignIn(day: String, count: Int, advertiser: String?) =
        sign("/api/sign/repairSignIn", day, count, advertiser)

    fun repairSignInByVideoPoints(day: String, count: Int, advertiser: String?) =
        sign("/api/sign/repairSignInByVideoPoints", day, count, advertiser)

    fun repairSignInBySteps(day: String, count: Int, advertiser: String?) =
        sign("/api/sign/repairSignInBySteps", day, count, advertiser)

    fun repairSignInByPoints(day: String) = sign("/api/sign/repairSignInByPoints", day, null, null)

    /** Sends one sign-in; once the server took it the calendar is read again. */
    private fun sign(path: String, day: String?, count: Int?, advertiser: String?) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any?>>(path) {
                // Only the arguments given are sent. repairSignInByPoints posts just day; signIn
                // posts count, plus advertiser when it is not null.
                if (day != null) param("day", day)
                if (count != null) param("count", count)
                if (advertiser != null) param("advertiser", advertiser)
            }.await()
            if (repo.code == 200) {
                signInLiveData.postValue(true)
                // The calendar is requested only after the success flag is posted, so the updated
                // day arrives later through signListLiveData.
                getSignInList()
            } else {
                toast(repo.msg)
                signInLiveData.postValue(false)
            }
        }
    }

    /**
     * Reports an advert that failed, with its code, message, type and advertiser. The empty catch
     * swallows any error from this report itself.
     */
    fun adFail(code: Int, msg: String, type: Int, advertiser: String?, advertCode: String?) {
        scopeNetLife {
            Post<BaseRepo<Any?>>("/api/advert/adFail") {
                param("code", code)
                param("msg", msg)
                param("type", type)
                param("advertiser", advertiser)
                param("advert_code", advertCode)
            }.await()
        }.catch { }
    }
}
