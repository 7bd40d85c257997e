package com.lannetia.android.ltxrht.ui.meeting.create

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.MeetingBean
import com.lannetia.android.ltxrht.bean.MeetingConfigBean
import com.lannetia.android.ltxrht.bean.MeetingPriceBean
import com.lannetia.android.ltxrht.bean.PointsPayBean

class CreateMeetingViewModel : BaseViewModel() {

    val meetingConfigLiveData = MutableLiveData<MeetingConfigBean>()
    /** The price of the chosen size and length; null when that pair is not sold. */
    val rechargeRecordLiveData = MutableLiveData<MeetingPriceBean?>()
    /** The meeting paid with points; null when paying with points failed. */
    val pointsPayLiveData = MutableLiveData<PointsPayBean?>()
    /** A meeting created free. */
    val meetingBeanLiveData = MutableLiveData<MeetingBean>()

    fun getMeetingConfig() {
        scopeNetLife {
            val repo = Get<BaseRepo<MeetingConfigBean?>>("/api/meeting/getMeetingConfig").await()
            repo.data?.let { meetingConfigLiveData.postValue(it) }
        }
    }

    /** Looks up the price of [num] people for [time] minutes. */
    fun getRechargeRecord(num: String, time: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<MeetingPriceBean?>>("/api/meeting/getRechargeRecord") {
                addQuery("max_people", num)
                addQuery("duration", time)
            }.await()
            rechargeRecordLiveData.postValue(if (repo.code == 200) repo.data else null)
        }
    }

    /** Creates a meeting on the purchased VIP size; [hours] is its length in hours. */
    fun meetingVipFree(name: String, num: String, hours: String, mode: Int) {
        create("/api/meeting/meetingVipFree", name, num, (hours.toInt() * 60).toString(), mode)
    }

    /** Creates the one free meeting (100 people, 40 minutes). */
    fun meetingOnceFree(name: String, time: String, num: String, mode: Int) {
        create("/api/meeting/meetingOnceFree", name, num, time, mode)
    }

    private fun create(path: String, name: String, num: String, time: String, mode: Int) {
        scopeNetLife {
            val repo = Post<BaseRepo<MeetingBean?>>(path) {
                param("meeting_name", name)
                param("max_people", num)
                param("duration", time)
                param("mode", mode)
            }.await()
            val data = repo.data
            if (repo.code == 200 && data != null) {
                meetingBeanLiveData.postValue(data)
            } else {
                toast(repo.msg)
            }
            requestResult.postValue(repo.code == 200)
        }
    }

    /** Pays for the meeting with the user's points. */
    fun pointsMeeting(name: String, time: String, num: String, mode: Int) {
        scopeNetLife {
            val repo = Post<BaseRepo<PointsPayBean?>>("/api/meeting/pointsMeeting") {
                param("meeting_name", name)
                param("max_people", num)
                param("duration", time)
                param("mode", mode)
            }.await()
            if (repo.code != 200) toast(repo.msg)
            pointsPayLiveData.postValue(if (repo.code == 200) repo.data else null)
            requestResult.postValue(repo.code == 200)
        }
    }
}
