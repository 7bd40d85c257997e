/*
 * Serves the meeting tab and the live-service detail screen. Each public method sends one request
 * in scopeNetLife and posts its outcome to one LiveData that the screens observe. Advert and
 * ad-failure calls drop errors through an empty catch. The two live-room calls split the answer
 * three ways: data on code 200, the bare code for 30001 to 30003, and a toast for anything else.
 * Apart from the last value in each LiveData, no state is kept between calls.
 */
package com.lannetia.android.ltxrht.ui.main.meeting.normal

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.LiveAnchorBean
import com.lannetia.android.ltxrht.bean.LiveAudienceBean
import com.lannetia.android.ltxrht.bean.MeetingVipBean
import com.lannetia.android.ltxrht.bean.UserLiveInfoBean

class NormalMeetingViewModel : BaseViewModel() {

    /** The meeting tab's banner setting. */
    val adLiveData = MutableLiveData<AdBean?>()
    /** Why no live room opened: 30001 that anchor is not live, 30002 the user's own live runs, 30003 none is live. */
    val notLiveLiveData = MutableLiveData<Int>()
    /**
     * The user's own live room, set only when checkLive gets code 200 with data.
     */
    val liveBeanLiveData = MutableLiveData<LiveAnchorBean>()
    /**
     * The room joined as audience, set only when addLive gets code 200 with data.
     */
    val liveAudienceLiveData = MutableLiveData<LiveAudienceBean>()
    val meetingVipLiveData = MutableLiveData<MeetingVipBean>()
    val isLiveLiveData = MutableLiveData<Boolean>()
    val userLiveInfoLiveData = MutableLiveData<UserLiveInfoBean>()

    fun getAdvert() {
        scopeNetLife {
            val repo = Get<BaseRepo<AdBean?>>("/api/advert/getAdvert") {
                addQuery("type", 3)
            }.await()
            // A non-200 answer posts null, so the observer gets an explicit no-banner value. A
            // thrown failure posts nothing, because the empty catch swallows it.
            adLiveData.postValue(if (repo.code == 200) repo.data else null)
        }.catch { }
    }

    /**
     * Reports a failed advert load to the server with the given code, message and advertiser. The
     * answer is discarded and any failure is ignored.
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

    /** Enters the live room [roomNumber] as audience; an empty number asks for any live room. */
    fun addLive(roomNumber: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<LiveAudienceBean?>>("/api/live_room/addLive") {
                param("room_number", roomNumber)
            }.await()
            // requestResult, from the base class, is set to true for every answer that arrives,
            // before the outcome is split below.
            requestResult.postValue(true)
            val data = repo.data
            // A 200 with null data is not in 30001..30003, so it falls through to the toast.
            if (repo.code == 200 && data != null) liveAudienceLiveData.postValue(data)
            else if (repo.code in 30001..30003) notLiveLiveData.postValue(repo.code)
            else toast(repo.msg)
        }
    }

    /** Opens the user's own live room; the server refuses while the live service is not usable. */
    fun checkLive() {
        scopeNetLife {
            val repo = Post<BaseRepo<LiveAnchorBean?>>("/api/live_room/checkLive").await()
            val data = repo.data
            if (repo.code == 200 && data != null) liveBeanLiveData.postValue(data)
            else if (repo.code in 30001..30003) notLiveLiveData.postValue(repo.code)
            else toast(repo.msg)
        }
    }

    fun getMeetingVipInfo() {
        scopeNetLife {
            val repo = Get<BaseRepo<MeetingVipBean?>>("/api/meeting/getMeetingVipInfo").await()
            repo.data?.let { meetingVipLiveData.postValue(it) }
        }
    }

    /** Whether any live room is on now. */
    fun getIsLive() {
        scopeNetLife {
            val repo = Get<BaseRepo<Boolean?>>("/api/live_room/getIsLive").await()
            // A null data posts false, so the observer always receives a Boolean.
            isLiveLiveData.postValue(repo.data == true)
        }
    }

    fun getUserLiveInfo() {
        scopeNetLife {
            val repo = Get<BaseRepo<UserLiveInfoBean?>>("/api/live_room/getUserLiveInfo").await()
            repo.data?.let { userLiveInfoLiveData.postValue(it) }
        }
    }
}
