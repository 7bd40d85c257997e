/*
 * Loads the notice list with a POST request to the notice endpoint and publishes the response's
 * data through noticeLiveData, which the activity observes.
 */
package com.lannetia.android.ltxrht.ui.notice

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.ltxrht.bean.NoticeBean

class NoticeViewModel : BaseViewModel()  {

    val noticeLiveData = MutableLiveData<List<NoticeBean>>()


    fun getNoticeList() {
        scopeNetLife {
            val repo = Post<BaseRepo<List<NoticeBean>>>("/api/notice/getNoticeList").await()

            // postValue can be called from any thread, so this update does not depend on which
            // dispatcher runs the coroutine.
            noticeLiveData.postValue(repo.data)
        }
    }

}
