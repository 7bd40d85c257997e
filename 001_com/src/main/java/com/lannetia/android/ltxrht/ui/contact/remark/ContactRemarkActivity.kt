/*
 * Edits a friend's remark through the Tencent IM friendship manager. Once the call succeeds, the
 * screen finishes with the new remark as its result.
 */
package com.lannetia.android.ltxrht.ui.contact.remark

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.finishWithResult
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityContactRemarkBinding
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager

/** Sets the remark of the friend "userId" (shown: "remark"); hands the new one back as "remark". */
class ContactRemarkActivity : BaseBVActivity<ActivityContactRemarkBinding, BaseViewModel>(R.layout.activity_contact_remark) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.etRemark.setText(intentStringExtras("remark"))
        // Clearing only empties the field; nothing is sent until the confirm tap.
        binding.imageClear.setOnSingleClickListener { binding.etRemark.setText("") }
        binding.tvOk.setOnSingleClickListener {
            // The text is sent as typed, without trimming; an empty field sends an empty remark.
            val remark = binding.etRemark.textString()
            val info = V2TIMFriendInfo().apply {
                userID = intentStringExtras("userId")
                friendRemark = remark
            }
            V2TIMManager.getFriendshipManager().setFriendInfo(info, object : V2TIMCallback {
                // The result carries the remark that was sent, not a re-read value. On error the
                // IM's description is toasted and the screen stays open.
                override fun onSuccess() = finishWithResult("remark" to remark)

                override fun onError(code: Int, desc: String?) = toast(desc)
            })
        }
    }
}
