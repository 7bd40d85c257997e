package com.lannetia.android.ltxrht.util

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

object LiveUtil {

    /** How many members of the live room's group [groupId] are online; a failed query tells nothing. */
    fun getGroupOnline(groupId: String, block: (Int) -> Unit) {
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupId, object : V2TIMValueCallback<Int> {
            override fun onSuccess(t: Int) = block(t)

            override fun onError(code: Int, desc: String?) {}
        })
    }
}
