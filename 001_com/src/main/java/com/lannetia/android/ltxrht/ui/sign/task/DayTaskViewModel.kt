/*
 * Backs the daily task page. It loads the task list and the rewarded-video advert setting, fetches
 * a link for the public task or a visiting task, and reports a finished task. Both link requests
 * share taskUrl and therefore taskUrlLiveData, so an observer must remember which one it asked
 * for. Failed link and completion requests toast the server's message and post false to
 * requestResult. A failed advert fetch posts null instead.
 */
package com.lannetia.android.ltxrht.ui.sign.task

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.AdBean
import com.lannetia.android.ltxrht.bean.DayTaskBean
import com.lannetia.android.ltxrht.bean.TaskUrlBean

class DayTaskViewModel : BaseViewModel() {

    /** The rewarded-video advert setting (position 4); null when there is none. */
    val adLiveData = MutableLiveData<AdBean?>()

    val dailyTaskLiveData = MutableLiveData<List<DayTaskBean>>()

    /** The completed task's count of completions today. */
    val taskCompletedNumLiveData = MutableLiveData<String>()

    val taskUrlLiveData = MutableLiveData<TaskUrlBean>()

    fun getAdvert() {
        scopeNetLife {
            val repo = Get<BaseRepo<AdBean?>>("/api/advert/getAdvert") {
                addQuery("type", 4)
            }.await()
            adLiveData.postValue(if (repo.code == 200) repo.data else null)
        }
    }

    fun getTaskList() {
        scopeNetLife {
            val repo = Get<BaseRepo<List<DayTaskBean>>>("/api/task/getTaskList").await()
            // A failed load toasts and leaves any earlier list in dailyTaskLiveData.
            if (repo.code == 200) dailyTaskLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    /** The public task's link. */
    fun getPublicContent() = taskUrl("/api/task/getPublicContent")

    /** A link picked for a visiting task. */
    fun getTaskRandomUrl() = taskUrl("/api/task/getTaskRandomUrl")

    private fun taskUrl(path: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<TaskUrlBean>>(path).await()
            if (repo.code == 200) {
                taskUrlLiveData.postValue(repo.data)
            } else {
                toast(repo.msg)
                requestResult.postValue(false)
            }
        }
    }

    fun completeDayTask(id: String?, advertiser: String?) {
        scopeNetLife {
            val repo = Post<BaseRepo<String?>>("/api/task/completeDayTask") {
                param("id", id)
                param("advertiser", advertiser)
            }.await()
            val count = repo.data
            // Success needs both code 200 and a count; a 200 answer with null data is handled like
            // a refusal.
            if (repo.code == 200 && count != null) {
                taskCompletedNumLiveData.postValue(count)
            } else {
                toast(repo.msg)
                requestResult.postValue(false)
            }
        }
    }

    /**
     * Reports an advert that failed, as SignInViewModel does; the empty catch swallows any error
     * from the report.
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
