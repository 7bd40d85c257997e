/*
 * Requests live-room statistics with a GET inside scopeNetLife, awaits the response, and publishes
 * its data list through a LiveData that the activity observes.
 */
package com.lannetia.android.ltxrht.ui.live.statistics

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.ltxrht.bean.LiveStatisticsBean

class LiveStatisticsViewModel : BaseViewModel() {

    val liveStatisticsLiveData = MutableLiveData<List<LiveStatisticsBean>>()

    fun getLiveStatistics() {
        scopeNetLife {
            val repo =
                Get<BaseRepo<List<LiveStatisticsBean>>>("/api/live_room/getLiveRoomStatistics").await()
            // postValue queues the list for delivery on the main thread, so this works on
            // whichever thread the coroutine resumes.
            liveStatisticsLiveData.postValue(repo.data)
        }
    }

}
