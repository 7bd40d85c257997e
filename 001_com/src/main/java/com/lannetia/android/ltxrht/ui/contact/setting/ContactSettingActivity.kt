/*
 * Shows the settings screen for one contact, whose userId, remark, name and avatar come from
 * intent extras. initData wires click handlers for editing the remark, opening the permission and
 * report screens, sending the contact as a card to chosen conversations, toggling the blacklist
 * and deleting the friend. The isBlack flag is shared state: the blacklist query at the end of
 * initData sets it, and the add and delete callbacks flip it. The toggle uses the flag to pick its
 * action and icon.
 */
package com.lannetia.android.ltxrht.ui.contact.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.BusinessCardBean
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.pop.custom.showCustom
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.getTopActivity
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.onBackActivity
import com.lannetia.android.common.util.registerForStartActivityResult
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.textString
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityContactSettingBinding
import com.lannetia.android.ltxrht.ui.contact.permission.ContactPermissionActivity
import com.lannetia.android.ltxrht.ui.contact.remark.ContactRemarkActivity
import com.lannetia.android.ltxrht.ui.report.ReportActivity
import com.lannetia.android.ltxrht.util.V2TIMManagerUtil

// Ignores clicks that come within [time] ms of the last handled click
private inline fun <T : View> T.setOnSingleClickListener(time: Int = 500, crossinline block: (T) -> Unit) {
    // Each listener captures its own timestamp, so every view is throttled on its own. Because it
    // starts at 0, the first click always passes. With clicks at 1000 and 1300 ms, the second is
    // dropped because 300 < 500.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime >= time) {
            lastClickTime = currentTimeMillis
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

class ContactSettingActivity : BaseBVActivity<ActivityContactSettingBinding, BaseViewModel>(R.layout.activity_contact_setting) {

    /**
     * Stays false until the isBlackList callback at the end of initData runs, so a tap before then
     * takes the add-to-blacklist path.
     */
    private var isBlack = false

    override fun initData() {
        val userId = intentStringExtras("userId")
        val remark = intentStringExtras("remark")
        val name = intentStringExtras("name")
        val avatar = intentStringExtras("avatar")
        binding.tvRemark.text = remark
        binding.imageBack.setOnBackActivity(this)

        // On RESULT_OK, the returned "remark" extra replaces the shown remark. If that extra is
        // absent, the text view is set to null.
        val launcher = registerForStartActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.tvRemark.text = it.data?.getStringExtra("remark")
            }
        }
        binding.layoutRemark.setOnSingleClickListener {
            launcher.launch(
                Intent(
                    getTopActivity(),
                    ContactRemarkActivity::class.java
                ).putExtras(
                    bundleOf(
                        "userId" to userId,
                        "remark" to binding.tvRemark.textString()
                    )
                )
            )
        }
        binding.layoutContactPermission.setOnSingleClickListener {
            it.context.startActivity(Intent(it.context, ContactPermissionActivity::class.java).putExtras(bundleOf("userId" to userId)))
        }
        binding.layoutRecommend.setOnSingleClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isCard", true)
            // Opens the conversation picker in card mode. The callback reads the selection map
            // that the picker returns.
            TUICore.startActivityForResult(this, "TUIForwardSelectActivity", bundle, object :
                ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult?) {
                    val data = result?.data
                    if (data != null) {
                        val mSelectedConversation =
                            data.getSerializableExtra("forward_select_conversation_key") as HashMap<String, Boolean>?
                        if (mSelectedConversation != null && !mSelectedConversation.isEmpty()) {
                            val selectSet: Set<Map.Entry<String, Boolean>> =
                                mSelectedConversation.entries
                            for ((key, value) in selectSet) {
                                val bcb = BusinessCardBean()
                                bcb.userID = userId
                                bcb.content = "个人名片"
                                bcb.businessID = "个人名片"
                                bcb.nickName = name
                                bcb.faceURL = avatar
                                // Sends one card per selected entry, passing the entry's key and
                                // Boolean flag through unchanged.
                                V2TIMManagerUtil.sendCardCustom(avatar, name, userId, key, value)
                            }
                        }
                    }
                }
            })
        }
        // Removing from the blacklist happens at once, but adding needs the confirmation dialog
        // first. isBlack and the icon change only inside the callbacks, so the UI waits for the
        // call to report back.
        binding.imageBlack.setOnSingleClickListener { view ->
            if (isBlack) {
                V2TIMManagerUtil.deleteBlackList(userId) {
                    isBlack = false
                    binding.imageBlack.setImageDrawable(view.getCompatDrawable(R.drawable.ic_notice_close))
                }
            } else {
                showCustom(
                    this,
                    "加入黑名单",
                    "加入黑名单，你将不再收到对方的消息"
                ) {
                    V2TIMManagerUtil.addBlackList(userId) {
                        isBlack = true
                        binding.imageBlack.setImageDrawable(view.getCompatDrawable(R.drawable.ic_notice_open))
                    }
                }
            }
        }
        binding.layoutReport.setOnSingleClickListener {
            it.context.startActivity(Intent(it.context, ReportActivity::class.java).putExtras(bundleOf("account" to userId, "name" to name)))
        }
        binding.tvDeleteFriend.setOnSingleClickListener {
            // The dialog names the remark from the launch intent, not the edited tvRemark. When
            // that remark is empty, the contact's name is used instead.
            showCustom(this, "删除联系人", "将联系人“${if (remark == "") name else remark}”删除，同时删除与该联系人的聊天记录") {
                V2TIMManagerUtil.deleteFriend(userId) {
                    // Closes this screen once the delete callback runs, since the contact no
                    // longer exists.
                    onBackActivity()
                }
            }
        }

        // Fetches the real blacklist state once per initData call. Until the callback arrives, the
        // icon keeps its layout default.
        V2TIMManagerUtil.isBlackList(userId) {
            isBlack = it
            binding.imageBlack.setImageDrawable(getCompatDrawable(if (isBlack) R.drawable.ic_notice_open else R.drawable.ic_notice_close))
        }
    }

}
