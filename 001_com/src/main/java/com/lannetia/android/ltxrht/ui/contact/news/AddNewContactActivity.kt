/*
 * Shows an incoming friend request, passed as JSON in the "friendInfo" extra, and lets the user
 * accept or decline it through V2TIMManagerUtil. Accepting shows a success toast and closes the
 * screen. Refusing closes the screen without a toast.
 */
package com.lannetia.android.ltxrht.ui.contact.news

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.onBackActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityAddNewContactBinding
import com.lannetia.android.ltxrht.util.V2TIMManagerUtil

class AddNewContactActivity : BaseBVActivity<ActivityAddNewContactBinding, BaseViewModel>(R.layout.activity_add_new_contact) {
    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        val json: String? = intentStringExtras("friendInfo")
        // Gson returns null for a null JSON string, so a missing extra leaves this null and the
        // safe calls below leave the fields empty.
        val friendApplication: V2TIMFriendApplication? =
            Gson().fromJson<V2TIMFriendApplication>(json, V2TIMFriendApplication::class.java)
        binding.imageAvatar.loadUrl(friendApplication?.faceUrl)
        binding.tvName.text = friendApplication?.nickname
        binding.tvContent.setText(friendApplication?.addWording)
        binding.tvPass.setOnSingleClickListener {
            // The lambda passed here is run by V2TIMManagerUtil, and only it toasts and leaves, so
            // the screen stays open until that callback fires.
            V2TIMManagerUtil.agreeFriend(friendApplication!!) {
                toast("添加成功")
                this.onBackActivity()
            }
        }
        binding.tvRefuse.setOnSingleClickListener {
            V2TIMManagerUtil.refuseFriend(friendApplication!!) {
                this.onBackActivity()
            }
        }
    }
}
