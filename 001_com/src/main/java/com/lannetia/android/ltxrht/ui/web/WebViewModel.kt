/*
 * Fetches the agreement of the given type for WebActivity, which shows its title and HTML content.
 * A non-200 answer toasts the server's message and leaves agreementLiveData unset, so the title
 * and page are never filled.
 */
package com.lannetia.android.ltxrht.ui.web

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.bean.AgreementBean

class WebViewModel : BaseViewModel() {

    val agreementLiveData = MutableLiveData<AgreementBean>()

    fun getAgreement(type: Int) {
        scopeNetLife {
            val repo = Get<BaseRepo<AgreementBean>>("/api/common/getAgreement") {
                addQuery("type", type)
            }.await()
            if (repo.code == 200) agreementLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }
}
