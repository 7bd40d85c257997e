/*
 * Searches contacts and groups by text through V2TIMManagerUtil and publishes each result list on
 * its own LiveData with postValue, so the callbacks can deliver from any thread. search(content)
 * runs both lookups, while the two-argument form runs only one of them.
 */
package com.lannetia.android.ltxrht.ui.search

import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.ltxrht.util.V2TIMManagerUtil

class SearchViewModel : BaseViewModel() {
    val contactLiveData = MutableLiveData<List<V2TIMFriendInfo>>()
    val groupLiveData = MutableLiveData<List<V2TIMGroupInfo>>()

    fun search(content: String){
        searchContact(content)
        searchGroup(content)
    }
    /**
     * A type of 1 selects the contact search; any other value, such as 0 or 2, selects the group
     * search.
     */
    fun search(content: String,type:Int){
        when(type){
            1-> searchContact(content)
            else ->  searchGroup(content)
        }
    }

    private fun searchContact(content: String) {
        V2TIMManagerUtil.searchContact(content) {
            contactLiveData.postValue(it)
        }
    }
    private fun searchGroup(content: String) {
        V2TIMManagerUtil.searchGroup(content) {
            groupLiveData.postValue(it)
        }
    }
}
