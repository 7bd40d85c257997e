/*
 * Fetches one report's details by id. The LiveData is posted only when the call returns code 200
 * with data. Any other answer, including 200 with null data, just toasts the server's message and
 * leaves reportDetailsLiveData unchanged.
 */
package com.lannetia.android.ltxrht.ui.report.details

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.ReportDetailsBean

class ReportDetailsViewModel : BaseViewModel() {
    val reportDetailsLiveData = MutableLiveData<ReportDetailsBean>()

    fun reportDetails(id: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<ReportDetailsBean?>>("/api/report/getReportDetails") {
                param("report_id", id)
            }.await()
            if (repo.code == 200 && repo.data != null) reportDetailsLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }
}
