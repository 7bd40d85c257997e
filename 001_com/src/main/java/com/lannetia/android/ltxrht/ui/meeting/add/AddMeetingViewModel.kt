/*
 * Backs joining a meeting by room number. getAdvert fetches the interstitial, joinMeetingAdvertNum
 * counts it as watched, and addMeeting looks up the room and posts it to meetingInfoLiveData. A
 * failed lookup toasts the server's message and posts false to the base class's requestResult
 * instead. The advert calls swallow every failure through an empty catch.
 */
package com.lannetia.android.ltxrht.ui.meeting.add

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.MeetingBean

class AddMeetingViewModel : BaseViewModel() {

    /** The interstitial shown before joining. */
    val adLiveData = MutableLiveData<AdBean?>()
    /**
     * The meeting found by addMeeting, posted only on code 200 with data.
     */
    val meetingInfoLiveData = MutableLiveData<MeetingBean>()

    fun getAdvert() {
        scopeNetLife {
            val repo = Get<BaseRepo<AdBean?>>("/api/advert/getAdvert") {
                addQuery("type", 5)
            }.await()
            adLiveData.postValue(if (repo.code == 200) repo.data else null)
        }.catch { }
    }

    /** Finds the meeting with the room number [number]; an unknown one is refused with the server's message. */
    fun addMeeting(number: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<MeetingBean?>>("/api/meeting/addMeeting") {
                addQuery("room_number", number)
            }.await()
            val data = repo.data
            if (repo.code == 200 && data != null) {
                meetingInfoLiveData.postValue(data)
            } else {
                toast(repo.msg)
                // Only the failure path posts requestResult; a success leaves it untouched.
                requestResult.postValue(false)
            }
        }
    }

    /** Counts one interstitial watched before joining. */
    fun joinMeetingAdvertNum(advertiser: String?) {
        scopeNetLife {
            Post<BaseRepo<Any>>("/api/advert/joinMeetingAdvertNum") {
                // advertiser may be null and is sent as given.
                param("advertiser", advertiser)
            }.await()
        }.catch { }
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
